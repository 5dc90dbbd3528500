/*
 * Stores setTaxPayerId's instance, value and join point, and when run feeds them by index into
 * setTaxPayerIdBody, ignoring run's argument array and returning null.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaxPayerIdClosure extends AroundClosure {
  public SetTaxPayerIdClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LawFirmOfficeDTO.setTaxPayerIdBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
