/*
 * Lets the logging aspect run getFeeStructureOption. run unpacks the service, option id and join
 * point from state slots 0 to 2 and returns the body's result, which is null when the body skips
 * the lookup.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureOptionClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureOptionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long optionId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStructureOptionBody(service, optionId, thisJoinPoint);
  }
}
