/*
 * Lets around advice resume checkTaxOnTaxItem_aroundBody66, whose primitive boolean result is
 * boxed before it is returned.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure67 extends AroundClosure {

  public SharedLawFirmService$AjcClosure67(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanObject wraps the boolean so run can return an Object, while the ids stay
    // boxed Longs.
    return Conversions.booleanObject(SharedLawFirmService.checkTaxOnTaxItem_aroundBody66((SharedLawFirmService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
  }
}
