/*
 * Holds a getFeeOfferStage call until the logging aspect runs it. run unpacks the service, fee
 * offer id, stage id and join point from slots 0 to 3, and returns the body's Optional unchanged,
 * typed as Object.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeOfferStageClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeOfferStageClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeOfferId = (Long)state[1];
    Long stageId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeOfferStageBody(service, feeOfferId, stageId, thisJoinPoint);
  }
}
