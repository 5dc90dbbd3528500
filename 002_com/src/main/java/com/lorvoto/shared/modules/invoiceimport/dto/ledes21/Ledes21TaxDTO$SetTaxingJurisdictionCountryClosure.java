/*
 * Carries the Ledes21TaxDTO, the incoming country string and the join point as state, and when run
 * stores the string in taxingJurisdictionCountry through setTaxingJurisdictionCountryBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21TaxDTO$SetTaxingJurisdictionCountryClosure extends AroundClosure {
  public Ledes21TaxDTO$SetTaxingJurisdictionCountryClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // State order is fixed by setTaxingJurisdictionCountry: target, value, join point; any args
    // passed to run are ignored.
    Object[] state = (Object[]) this.state;
    Ledes21TaxDTO ajc$this = (Ledes21TaxDTO) state[0];
    String str = (String) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    Ledes21TaxDTO.setTaxingJurisdictionCountryBody(ajc$this, str, ajc$thisJoinPoint);
    return null;
  }
}
