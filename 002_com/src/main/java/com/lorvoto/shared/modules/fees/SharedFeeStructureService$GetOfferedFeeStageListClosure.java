/*
 * Holds a getOfferedFeeStageList call for the logging aspect. run reads the service, fee offer id
 * and join point from state slots 0 to 2 and returns the body's list of stage ids.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetOfferedFeeStageListClosure extends AroundClosure {
  public SharedFeeStructureService$GetOfferedFeeStageListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeOfferId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getOfferedFeeStageListBody(service, feeOfferId, thisJoinPoint);
  }
}
