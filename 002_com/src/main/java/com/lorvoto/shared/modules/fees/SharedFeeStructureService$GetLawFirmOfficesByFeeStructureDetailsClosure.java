/*
 * Defers getLawFirmOfficesByFeeStructureDetails until the logging aspect calls run. run recovers
 * the service, the FeeStructureDTO and the join point from state slots 0 to 2, in the order the
 * service method packed them, and returns the body's office list.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetLawFirmOfficesByFeeStructureDetailsClosure extends AroundClosure {
  public SharedFeeStructureService$GetLawFirmOfficesByFeeStructureDetailsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    FeeStructureDTO feeStructureDTO = (FeeStructureDTO)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getLawFirmOfficesByFeeStructureDetailsBody(service, feeStructureDTO, thisJoinPoint);
  }
}
