/*
 * Completes MatterDTO.setCurrencyDescription for the advice: run casts the captured DTO, value and
 * join point, calls setCurrencyDescriptionImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyDescriptionClosure extends AroundClosure {
  public SetCurrencyDescriptionClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String currencyDescription = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setCurrencyDescriptionImpl(dto, currencyDescription, thisJoinPoint);
    return null;
  }
}
