/*
 * Carries one MatterReserveFinancialDTO.setCurrencyId call into the around advice. Run reads the
 * captured array as DTO, currency id and join point, and setCurrencyIdBody assigns the field.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrencyIdClosure extends AroundClosure {

  public CurrencyIdClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] state) {
    Object[] state1 = super.state;
    MatterReserveFinancialDTO dto = (MatterReserveFinancialDTO)state1[0];
    String currencyId = (String)state1[1];
    MatterReserveFinancialDTO.setCurrencyIdBody(dto,currencyId,(JoinPoint)state1[2]);
    return null;
  }
}
