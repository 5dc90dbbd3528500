/*
 * Runs getFeeStructureStageList's body for the logging aspect. State slots 0 to 2 hold the
 * service, the fee structure id and the join point, and run returns the body's list of
 * FeeStageDTO.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureStageListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureStageListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStructureStageListBody(service, feeStructureId, thisJoinPoint);
  }
}
