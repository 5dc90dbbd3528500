/*
 * Holds the Ledes21TaxDTO, the incoming locality string and the join point as state, and when run
 * writes the string to taxingJurisdictionLocality through setTaxingJurisdictionLocalityBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetTaxingJurisdictionLocalityClosure extends AroundClosure {
  public Ledes21TaxDTO$SetTaxingJurisdictionLocalityClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Unpacks target, value and join point in the order setTaxingJurisdictionLocality stored them;
    // run's own args go unused.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setTaxingJurisdictionLocalityBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
