/*
 * Carries a getFeeStructureOptions call through the logging aspect. run reads the service, the fee
 * structure id, the String fsocId and the join point from slots 0 to 3, and returns
 * getFeeStructureOptionsBody's option list.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureOptionsClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureOptionsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    String fsocId = (String)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeStructureOptionsBody(service, feeStructureId, fsocId, thisJoinPoint);
  }
}
