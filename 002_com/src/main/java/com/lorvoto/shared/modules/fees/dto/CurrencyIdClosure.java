/*
 * Lets the sanitizing advice proceed with a currency-id set by writing the captured string onto
 * the captured DTO.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrencyIdClosure extends AroundClosure {
  public CurrencyIdClosure(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
// Reads the array given at construction and ignores the args parameter.
Object[] state = ((Object[]) this.state);
ThresholdDetailDTO.setCurrencyIdBody((ThresholdDetailDTO)state[0], (String)state[1], (JoinPoint)state[2]);
return null;
  }
}
