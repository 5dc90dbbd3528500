/*
 * Completes MatterDTO.setInvoiceContactInitials for the advice: run casts the captured state to
 * DTO, value and join point, calls setInvoiceContactInitialsImpl and returns null, ignoring its
 * argument.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceContactInitialsClosure extends AroundClosure {
  public SetInvoiceContactInitialsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String invoiceContactInitials = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setInvoiceContactInitialsImpl(dto, invoiceContactInitials, thisJoinPoint);
    return null;
  }
}
