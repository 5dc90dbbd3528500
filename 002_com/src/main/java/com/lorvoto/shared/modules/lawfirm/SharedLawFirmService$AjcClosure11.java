/*
 * Lets around advice resume the office-by-guid lookup body, using arguments captured at
 * construction.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure11 extends AroundClosure {

  public SharedLawFirmService$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.longValue unboxes slot 1 to the primitive long the body expects.
    return SharedLawFirmService.getLawFirmOfficeByGuid_aroundBody10((SharedLawFirmService) state[0], Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]);
  }
}
