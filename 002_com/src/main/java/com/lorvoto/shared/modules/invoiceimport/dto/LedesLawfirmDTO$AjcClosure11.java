/*
 * Used by setBillingContactPhone: run unpacks the DTO, the phone string and the join point from
 * the closure state and hands them to setBillingContactPhone_aroundBody10, which does the
 * assignment.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure11 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure11(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setBillingContactPhone_aroundBody10((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
