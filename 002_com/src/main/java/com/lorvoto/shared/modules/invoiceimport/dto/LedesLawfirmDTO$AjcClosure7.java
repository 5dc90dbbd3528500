/*
 * Used by setBillingContactFirstName: run reads the three state slots as DTO, String and JoinPoint
 * and calls setBillingContactFirstName_aroundBody6, which stores the first name.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure7 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure7(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setBillingContactFirstName_aroundBody6((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
