/*
 * Lets AspectJ around advice resume hasTaxItemAccess_aroundBody80 with the stored instance, three
 * Long values and the JoinPoint. The body's primitive boolean is boxed by
 * Conversions.booleanObject because run must return Object.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure81 extends AroundClosure {
  public SharedLawFirmService$AjcClosure81(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return Conversions.booleanObject(SharedLawFirmService.hasTaxItemAccess_aroundBody80((SharedLawFirmService)closureState[0], (Long)closureState[1], (Long)closureState[2], (Long)closureState[3], (JoinPoint)closureState[4]));
  }
}
