/*
 * Runs getFeeStage's body on behalf of the logging aspect. The service, the fee structure node id
 * and the join point come from state slots 0 to 2, and the body's FeeStageDTO is returned.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStageClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStageClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureNodeId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStageBody(service, feeStructureNodeId, thisJoinPoint);
  }
}
