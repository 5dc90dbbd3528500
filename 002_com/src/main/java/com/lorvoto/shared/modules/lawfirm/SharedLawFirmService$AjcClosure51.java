/*
 * Lets around advice resume the office tax item history body with a single boxed Long id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure51 extends AroundClosure {

  public SharedLawFirmService$AjcClosure51(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is returned unchanged, and the run parameter is unused.
    return SharedLawFirmService.getLawFirmOfficeTaxItemHistory_aroundBody50((SharedLawFirmService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
