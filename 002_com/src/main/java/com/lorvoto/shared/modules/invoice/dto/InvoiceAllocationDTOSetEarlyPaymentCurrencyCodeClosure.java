/*
 * Performs the early-payment currency code assignment for InvoiceAllocationDTO when the advice
 * invokes it as an AspectJ around-closure. run takes the DTO, the value and the join point from
 * its state array by index and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceAllocationDTOSetEarlyPaymentCurrencyCodeClosure extends AroundClosure {
   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      InvoiceAllocationDTO dto = (InvoiceAllocationDTO) state[0];
      InvoiceAllocationDTO.setEarlyPaymentCurrencyCodeBody(dto, (String) state[1], (JoinPoint) state[2]);
      return null;
   }

   public InvoiceAllocationDTOSetEarlyPaymentCurrencyCodeClosure(Object[] state) {
      super(state);
   }
}
