/*
 * Used by setBillingContactFax: run reads the DTO, the fax string and the join point from the
 * closure state and passes them to setBillingContactFax_aroundBody12, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure13 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure13(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setBillingContactFax_aroundBody12((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
