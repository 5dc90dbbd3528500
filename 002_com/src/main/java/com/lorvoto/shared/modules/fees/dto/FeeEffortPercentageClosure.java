/*
 * Lets the sanitizing advice proceed with a fee-percentage set by writing the captured string onto
 * the captured DTO.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeEffortPercentageClosure extends AroundClosure {
  public FeeEffortPercentageClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
Object[] state = ((Object[]) this.state);
ThresholdDetailDTO.setFeeEffortPercentageBody((ThresholdDetailDTO)state[0], (String)state[1], (JoinPoint)state[2]);
// The null result stands in for the void return of the wrapped setter.
return null;
  }
}
