/*
 * Closure that the currency code advice runs to finish the assignment: run takes the row, value
 * and join point from the captured state array and calls setCurrencyCodeBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseLedesFileDTOSetCurrencyCodeClosure extends AroundClosure {

   public BaseLedesFileDTOSetCurrencyCodeClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      BaseLedesFileDTO.setCurrencyCodeBody((BaseLedesFileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
