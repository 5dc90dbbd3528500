/*
 * Wraps one getFeeStructureFeeOfferList call for the logging aspect. run reads the service, the
 * FeeOfferListInputDTO, the entity id and the join point from state slots 0 to 3, passes them to
 * getFeeStructureFeeOfferListBody and returns its list. The slots must stay in this order.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureFeeOfferListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureFeeOfferListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    FeeOfferListInputDTO feeOfferListInputDTO = (FeeOfferListInputDTO)state[1];
    Long entityId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeStructureFeeOfferListBody(service, feeOfferListInputDTO, entityId, thisJoinPoint);
  }
}
