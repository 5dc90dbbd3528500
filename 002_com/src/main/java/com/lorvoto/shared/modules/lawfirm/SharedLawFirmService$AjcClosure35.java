/*
 * Lets around advice resume getLawFirmOffice_aroundBody34, passing an id together with the
 * caller's SecurityContext.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure35 extends AroundClosure {

  public SharedLawFirmService$AjcClosure35(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 must hold a SecurityContext, or the cast throws ClassCastException.
    return SharedLawFirmService.getLawFirmOffice_aroundBody34((SharedLawFirmService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
  }
}
