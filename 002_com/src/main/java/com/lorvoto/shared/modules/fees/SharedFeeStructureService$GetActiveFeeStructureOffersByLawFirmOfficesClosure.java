/*
 * Carries one call of SharedFeeStructureService.getActiveFeeStructureOffersByLawFirmOffices across
 * the logging aspect. run reads the captured service, office id list and join point from state
 * slots 0 to 2 and hands them to the static body, returning its filtered list; run's own args are
 * not read.
 */
package com.lorvoto.shared.modules.fees;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetActiveFeeStructureOffersByLawFirmOfficesClosure extends AroundClosure {
  public SharedFeeStructureService$GetActiveFeeStructureOffersByLawFirmOfficesClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    List lawFirmOfficeIds = (List)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getActiveFeeStructureOffersByLawFirmOfficesBody(service, lawFirmOfficeIds, thisJoinPoint);
  }
}
