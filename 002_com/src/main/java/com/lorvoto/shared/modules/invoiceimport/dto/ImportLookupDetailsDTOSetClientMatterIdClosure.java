/*
 * Closure for the client matter id: run takes the DTO, value and join point from the captured
 * state array, not from its args parameter, and calls setClientMatterIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportLookupDetailsDTOSetClientMatterIdClosure extends AroundClosure {

   public ImportLookupDetailsDTOSetClientMatterIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ImportLookupDetailsDTO.setClientMatterIdBody((ImportLookupDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
