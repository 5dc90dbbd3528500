/*
 * Lets around advice resume getLawfirmUserOffices_aroundBody18 with the captured service and id.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure19 extends AroundClosure {

  public SharedLawFirmService$AjcClosure19(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The id in slot 1 is unboxed to a primitive long before the call.
    return SharedLawFirmService.getLawfirmUserOffices_aroundBody18((SharedLawFirmService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
  }
}
