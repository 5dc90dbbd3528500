/*
 * Carries a getFeeStructureClientNameList call through the logging aspect. run unpacks the
 * service, fee structure id, law firm office id and join point from slots 0 to 3, matching the
 * order the service method packed them, and returns the body's list.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureClientNameListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureClientNameListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    Long lawFirmOfficeId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeStructureClientNameListBody(service, feeStructureId, lawFirmOfficeId, thisJoinPoint);
  }
}
