/*
 * Used by setBillingContactId: run takes the DTO, the contact id string and the join point from
 * the closure state and calls setBillingContactId_aroundBody8 to store it.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure9 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure9(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setBillingContactId_aroundBody8((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
