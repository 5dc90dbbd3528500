/*
 * Carries getPaymentPlanActivityList through the logging aspect. run unpacks five slots (the
 * service, matter id, lawOfficeId, fee offer id and join point) and returns the body's activity
 * list. The three Long ids would cast cleanly in any order, so only the slot order keeps them
 * apart.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetPaymentPlanActivityListClosure extends AroundClosure {
  public SharedFeeStructureService$GetPaymentPlanActivityListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long matterId = (Long)state[1];
    Long lawOfficeId = (Long)state[2];
    Long feeOfferId = (Long)state[3];
    JoinPoint thisJoinPoint = (JoinPoint)state[4];
    return SharedFeeStructureService.getPaymentPlanActivityListBody(service, matterId, lawOfficeId, feeOfferId, thisJoinPoint);
  }
}
