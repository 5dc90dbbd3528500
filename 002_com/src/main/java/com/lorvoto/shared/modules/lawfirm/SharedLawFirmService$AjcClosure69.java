/*
 * Lets around advice resume checkTaxOnTaxItem_aroundBody68, the second tax-on-tax check body.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure69 extends AroundClosure {

  public SharedLawFirmService$AjcClosure69(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Boxes the boolean result through Conversions.booleanObject; slots 1 and 2 are the Long ids.
    return Conversions.booleanObject(SharedLawFirmService.checkTaxOnTaxItem_aroundBody68((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
  }
}
