/*
 * Captures setLawFirmTaxPayerId's instance, value and join point, and on run casts them back by
 * index into setLawFirmTaxPayerIdBody, ignoring run's arguments and returning null.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmTaxPayerIdClosure extends AroundClosure {
  public SetLawFirmTaxPayerIdClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LawFirmOfficeDTO.setLawFirmTaxPayerIdBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
