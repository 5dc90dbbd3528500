/*
 * Defers getFeeStructureClientIdList for the logging aspect. run reads the service, fee structure
 * id and join point from state slots 0, 1 and 2, calls the static body and returns its list of
 * ids.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureClientIdListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureClientIdListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStructureClientIdListBody(service, feeStructureId, thisJoinPoint);
  }
}
