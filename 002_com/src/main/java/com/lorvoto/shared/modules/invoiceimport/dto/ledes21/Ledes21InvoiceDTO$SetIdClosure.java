/*
 * Wraps one setId call as an AspectJ AroundClosure: the constructor stores the state array
 * {invoice, value, join point}, and run casts those three slots in order and calls setIdBody,
 * which writes id, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.runtime.internal.AroundClosure;

/** Pointcut body closure class for {@link Ledes21InvoiceDTO setId}. */
public class Ledes21InvoiceDTO$SetIdClosure extends AroundClosure {

  public Ledes21InvoiceDTO$SetIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21InvoiceDTO.setIdBody((com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21InvoiceDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
