/*
 * Finishes an advised setDescription for two DTO types. A Ledes2000MatterDTO in slot 0 goes to its
 * own setDescriptionBody; anything else is cast to Ledes2000InvoiceDTO, and a type that is neither
 * throws ClassCastException.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {

  public SetDescriptionClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] arguments) {
    Object[] state = super.state;
    if (state[0] instanceof Ledes2000MatterDTO) {
      Ledes2000MatterDTO.setDescriptionBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
      return null;
    }
    Ledes2000InvoiceDTO.setDescriptionBody((Ledes2000InvoiceDTO) state[0], (String) state[1],
            (JoinPoint) state[2]);
    return null;
 }
}
