/*
 * Performs the title assignment for CombinedInvoiceViewDTO when the advice invokes it as an
 * AspectJ around-closure. run reads the DTO, the value and the join point from the state array by
 * index, calls setTitleBody and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CombinedInvoiceViewDTOSetTitleClosure extends AroundClosure {
   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      CombinedInvoiceViewDTO dto = (CombinedInvoiceViewDTO) state[0];
      CombinedInvoiceViewDTO.setTitleBody(dto, (String) state[1], (JoinPoint) state[2]);
      return null;
   }

   public CombinedInvoiceViewDTOSetTitleClosure(Object[] state) {
      super(state);
   }
}
