/*
 * Defers getFeeStructureFeeOffersTotalCount until the logging aspect calls run. run unpacks the
 * service, fee structure id, office id and join point from slots 0 to 3, and returns the body's
 * Integer, which the public method then casts back.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureFeeOffersTotalCountClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureFeeOffersTotalCountClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    Long lawFirmOfficeId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return SharedFeeStructureService.getFeeStructureFeeOffersTotalCountBody(service, feeStructureId, lawFirmOfficeId, thisJoinPoint);
  }
}
