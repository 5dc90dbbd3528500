/*
 * Wraps getFeeStructureOptionsList for the logging aspect. run recovers six state slots: the
 * service, the fee structure id, the three String filters feeStructureOptionId, parent and
 * showOld, and last the join point. It returns the body's list. Reordering the three Strings would
 * still cast cleanly but would swap the filters.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetFeeStructureOptionsListClosure extends AroundClosure {
  public SharedFeeStructureService$GetFeeStructureOptionsListClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    String feeStructureOptionId = (String)state[2];
    String parent = (String)state[3];
    String showOld = (String)state[4];
    JoinPoint thisJoinPoint = (JoinPoint)state[5];
    return SharedFeeStructureService.getFeeStructureOptionsListBody(service, feeStructureId, feeStructureOptionId, parent, showOld, thisJoinPoint);
  }
}
