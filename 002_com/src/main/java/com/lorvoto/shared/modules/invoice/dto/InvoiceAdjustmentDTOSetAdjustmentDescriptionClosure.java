/*
 * Performs the description assignment for InvoiceAdjustmentDTO when the advice invokes it as an
 * AspectJ around-closure. run takes the DTO, the value and the join point from its state array by
 * index and then returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceAdjustmentDTOSetAdjustmentDescriptionClosure extends AroundClosure {
   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      InvoiceAdjustmentDTO dto = (InvoiceAdjustmentDTO) state[0];
      InvoiceAdjustmentDTO.setAdjustmentDescriptionBody(dto, (String) state[1], (JoinPoint) state[2]);
      return null;
   }

   public InvoiceAdjustmentDTOSetAdjustmentDescriptionClosure(Object[] state) {
      super(state);
   }
}
