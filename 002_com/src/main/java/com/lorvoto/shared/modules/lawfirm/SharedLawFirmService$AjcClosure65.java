/*
 * Lets around advice resume deleteLawFirmOfficeTaxItem_aroundBody64, a second void delete body
 * with the same argument shape as closure 63.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure65 extends AroundClosure {

  public SharedLawFirmService$AjcClosure65(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 1 and 2 are Longs, slot 3 is the SecurityContext and slot 4 is the join point.
    SharedLawFirmService.deleteLawFirmOfficeTaxItem_aroundBody64((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
