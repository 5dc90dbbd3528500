/*
 * Used by setBillingContactEmail: run casts the three state slots back to the DTO, String and
 * JoinPoint and calls setBillingContactEmail_aroundBody14, which stores the email.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure15 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure15(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setBillingContactEmail_aroundBody14((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
