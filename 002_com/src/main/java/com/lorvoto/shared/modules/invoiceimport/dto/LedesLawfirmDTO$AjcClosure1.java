/*
 * Lets SanitizeHtmlAdvice finish setName: run takes the DTO, the string and the join point that
 * setName packed into the state array, in that order, and stores the string via
 * setName_aroundBody0.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure1 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure1(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setName_aroundBody0((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
