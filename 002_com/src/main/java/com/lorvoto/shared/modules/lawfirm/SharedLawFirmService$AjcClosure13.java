/*
 * Lets around advice resume getLawFirmOfficeByName_aroundBody12 with the captured service, name
 * and join point.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure13 extends AroundClosure {

  public SharedLawFirmService$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only this.state is read; the run argument array is unused.
    return SharedLawFirmService.getLawFirmOfficeByName_aroundBody12((SharedLawFirmService) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
