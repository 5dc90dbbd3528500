package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Stores the captured currencyId on the captured DTO. run ignores its args parameter and returns
 * null.
 */
public class SetCurrencyIdClosure extends AroundClosure {
  public SetCurrencyIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String currencyId = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setCurrencyIdImpl(dto, currencyId, thisJoinPoint);
    return null;
  }
}
