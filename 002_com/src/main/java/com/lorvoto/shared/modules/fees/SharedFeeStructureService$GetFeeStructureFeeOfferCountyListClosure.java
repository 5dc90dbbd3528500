/*
 * Lets the logging aspect invoke getFeeStructureFeeOfferCountyList's body. run casts state slot 0
 * to the service, slot 1 to the FeeOfferListInputDTO and slot 2 to the join point, then returns
 * the county list that getFeeStructureFeeOfferCountyListBody produces; run's args are ignored.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureFeeOfferCountyListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureFeeOfferCountyListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    FeeOfferListInputDTO feeOfferListInputDTO = (FeeOfferListInputDTO)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getFeeStructureFeeOfferCountyListBody(service, feeOfferListInputDTO, thisJoinPoint);
  }
}
