/*
 * Stores the Ledes21TaxDTO, the incoming tax-on-tax id string and the join point, and when run
 * assigns that string to taxOnTaxId by calling setTaxOnTaxIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetTaxOnTaxIdClosure extends AroundClosure {
  public Ledes21TaxDTO$SetTaxOnTaxIdClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Reads target, value and join point from the state array in the order setTaxOnTaxId packed
    // them; the args parameter is unused.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setTaxOnTaxIdBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
