/*
 * Lets around advice resume getLawFirmOffice_aroundBody4, mixing a primitive long, a String and a
 * boxed Long argument.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure5 extends AroundClosure {

  public SharedLawFirmService$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only slot 1 is unboxed through Conversions.longValue; slot 3 is cast to Long and may be
    // null.
    return SharedLawFirmService.getLawFirmOffice_aroundBody4((SharedLawFirmService) state[0], Conversions.longValue(state[1]), (String) state[2], (Long) state[3], (JoinPoint) state[4]);
  }
}
