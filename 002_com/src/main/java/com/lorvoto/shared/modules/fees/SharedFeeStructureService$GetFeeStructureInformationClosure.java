/*
 * Holds a getFeeStructureInformation call for the logging aspect. run takes the service, fee
 * structure id, fee offer id and join point from state slots 0 to 3, and returns the
 * FeeStructureInformationDTO from getFeeStructureInformationBody.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureInformationClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureInformationClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    Long feeOfferId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeStructureInformationBody(service, feeStructureId, feeOfferId, thisJoinPoint);
  }
}
