/*
 * Lets AspectJ around advice resume getLawFirmOfficeByGuid_aroundBody8 from its state array. Slot
 * 1 is boxed in the array, so Conversions.longValue turns it back into the primitive long passed
 * to the body.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure9 extends AroundClosure {
  public SharedLawFirmService$AjcClosure9(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return SharedLawFirmService.getLawFirmOfficeByGuid_aroundBody8((SharedLawFirmService)closureState[0], Conversions.longValue(closureState[1]), (String)closureState[2], (JoinPoint)closureState[3]);
  }
}
