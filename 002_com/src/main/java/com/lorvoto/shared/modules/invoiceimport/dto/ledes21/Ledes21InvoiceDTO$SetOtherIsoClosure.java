/*
 * Wraps one setOtherIso call as an AspectJ AroundClosure: the constructor stores the state array
 * {invoice, value, join point}, and run casts those three slots and calls setOtherIsoBody, which
 * writes otherIso, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.runtime.internal.AroundClosure;

/** Pointcut body closure class for {@link Ledes21InvoiceDTO setOtherIso}. */
public class Ledes21InvoiceDTO$SetOtherIsoClosure extends AroundClosure {

  public Ledes21InvoiceDTO$SetOtherIsoClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21InvoiceDTO.setOtherIsoBody((com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21InvoiceDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
