/*
 * Completes MatterDTO.setInvoiceContactName for the advice: run takes the DTO, value and join
 * point from its constructor state, calls setInvoiceContactNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceContactNameClosure extends AroundClosure {
  public SetInvoiceContactNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String invoiceContactName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setInvoiceContactNameImpl(dto, invoiceContactName, thisJoinPoint);
    return null;
  }
}
