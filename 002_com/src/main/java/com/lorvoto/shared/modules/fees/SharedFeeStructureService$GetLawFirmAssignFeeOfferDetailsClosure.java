/*
 * Wraps one getLawFirmAssignFeeOfferDetails call for the logging aspect. run casts state slot 0 to
 * the service, slot 1 to the FeeStructureDTO model and slot 2 to the join point, and returns the
 * list from getLawFirmAssignFeeOfferDetailsBody.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetLawFirmAssignFeeOfferDetailsClosure extends AroundClosure {
  public SharedFeeStructureService$GetLawFirmAssignFeeOfferDetailsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    FeeStructureDTO feeStructureModel = (FeeStructureDTO)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getLawFirmAssignFeeOfferDetailsBody(service, feeStructureModel, thisJoinPoint);
  }
}
