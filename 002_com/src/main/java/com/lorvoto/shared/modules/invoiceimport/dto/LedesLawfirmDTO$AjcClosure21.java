/*
 * Used by setTaxId: run casts the state array back to the DTO, the tax id string and the join
 * point and lets setTaxId_aroundBody20 perform the actual field write.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesLawfirmDTO$AjcClosure21 extends AroundClosure {
  public LedesLawfirmDTO$AjcClosure21(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = super.state;
    LedesLawfirmDTO.setTaxId_aroundBody20((LedesLawfirmDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
