/*
 * Lets AspectJ around advice resume SharedLawFirmService.getLawFirmDetails_aroundBody6: run
 * ignores its own arguments and passes state slots 0–3 (instance, id, SecurityContext, JoinPoint)
 * to that body.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure7 extends AroundClosure {
  public SharedLawFirmService$AjcClosure7(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return SharedLawFirmService.getLawFirmDetails_aroundBody6((SharedLawFirmService)closureState[0], (Long)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
  }
}
