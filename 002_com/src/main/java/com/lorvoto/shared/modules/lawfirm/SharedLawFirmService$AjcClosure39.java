/*
 * Lets around advice resume getVendor_aroundBody38 with a Long id and a SecurityContext from
 * stored state.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure39 extends AroundClosure {

  public SharedLawFirmService$AjcClosure39(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The layout is service, Long id, SecurityContext, join point; the run parameter is ignored.
    return SharedLawFirmService.getVendor_aroundBody38((SharedLawFirmService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
  }
}
