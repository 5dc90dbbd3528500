/*
 * Wraps one getFeeOfferDetails call for the logging aspect. run casts state slots 0 to 4 back to
 * the service, the FeeStructureDTO, the office id, fsnId and the join point, then returns
 * getFeeOfferDetailsBody's list. If the slot order differed from the packing array, the casts
 * would fail with ClassCastException.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeOfferDetailsClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeOfferDetailsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    FeeStructureDTO model = (FeeStructureDTO)state[1];
    Long lawFirmOfficeId = (Long)state[2];
    Long fsnId = (Long)state[3];
    JoinPoint thisJoinPoint = (JoinPoint)state[4];
    return SharedFeeStructureService.getFeeOfferDetailsBody(service, model, lawFirmOfficeId, fsnId, thisJoinPoint);
  }
}
