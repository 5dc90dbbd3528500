/*
 * Used by setLawFirmId: run pulls the DTO, the string and the join point from the closure state
 * and calls setLawFirmId_aroundBody2, which writes lawFirmId.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure3 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure3(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setLawFirmId_aroundBody2((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
