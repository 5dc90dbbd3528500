/*
 * Packs a getFeeStructureById call for the logging aspect. run recovers the service, fee structure
 * id and join point from state slots 0 to 2 and returns getFeeStructureByIdBody's result; run's
 * own args are never touched.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureByIdClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureByIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStructureByIdBody(service, feeStructureId, thisJoinPoint);
  }
}
