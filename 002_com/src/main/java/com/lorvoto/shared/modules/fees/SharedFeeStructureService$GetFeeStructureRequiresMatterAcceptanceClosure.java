/*
 * Defers getFeeStructureRequiresMatterAcceptance for the logging aspect. run unpacks the service,
 * the fee structure id, matterAssigningOrContactOfficeId and the join point from slots 0 to 3. It
 * boxes the body's primitive boolean with Conversions.booleanObject because run must return an
 * Object; the public method unboxes it again.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedFeeStructureService$GetFeeStructureRequiresMatterAcceptanceClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureRequiresMatterAcceptanceClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    Long matterAssigningOrContactOfficeId = (Long)state[2];
    JoinPoint thisJoinPoint = (JoinPoint)state[3];
    return Conversions.booleanObject(SharedFeeStructureService.getFeeStructureRequiresMatterAcceptanceBody(service, feeStructureId, matterAssigningOrContactOfficeId, thisJoinPoint));
  }
}
