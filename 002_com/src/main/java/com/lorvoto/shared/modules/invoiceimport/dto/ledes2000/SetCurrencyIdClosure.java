/*
 * Finishes an advised setCurrencyId. Run ignores its argument array and passes the captured
 * instance, value and join point to Ledes2000InvoiceDTO.setCurrencyIdBody, then returns null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure {

  public SetCurrencyIdClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] arguments) {
    Object[] state = super.state;
    Ledes2000InvoiceDTO.setCurrencyIdBody((Ledes2000InvoiceDTO) state[0], (String) state[1],
            (JoinPoint) state[2]);
    return null;
 }
}
