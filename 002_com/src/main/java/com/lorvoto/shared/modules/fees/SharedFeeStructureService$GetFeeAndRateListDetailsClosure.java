/*
 * Defers getFeeAndRateListDetails until the logging aspect calls run. run unpacks five state slots
 * (service, matter id, office id, user id, join point) in exactly the order the service method
 * built the array, and returns getFeeAndRateListDetailsBody's list.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeAndRateListDetailsClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeAndRateListDetailsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long matterId = (Long)state[1];
    Long lawFirmOfficeId = (Long)state[2];
    Long userId = (Long)state[3];
    JoinPoint thisJoinPoint = (JoinPoint)state[4];
    return SharedFeeStructureService.getFeeAndRateListDetailsBody(service, matterId, lawFirmOfficeId, userId, thisJoinPoint);
  }
}
