/*
 * Lets the logging aspect run getCurrencies later. run takes the service, fee structure id and
 * join point from state slots 0, 1 and 2, in the order getCurrencies packed them, and returns
 * getCurrenciesBody's result.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetCurrenciesClosure extends AroundClosure {
  public SharedFeeStructureService$GetCurrenciesClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long feeStructureId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getCurrenciesBody(service, feeStructureId, thisJoinPoint);
  }
}
