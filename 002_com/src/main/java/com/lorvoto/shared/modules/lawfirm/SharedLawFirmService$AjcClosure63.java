/*
 * Lets around advice resume the void tax item delete body, passing two Long ids and a
 * SecurityContext.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure63 extends AroundClosure {

  public SharedLawFirmService$AjcClosure63(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedLawFirmService.deleteLawFirmOfficeTaxItem_aroundBody62((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    // Null is returned because the delete body yields no value for run to pass back.
    return null;
  }
}
