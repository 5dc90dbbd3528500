/*
 * Lets AspectJ around advice resume isLawFirmInPreferredRelationship_aroundBody82 with the stored
 * instance, two Long values and the JoinPoint. The body's primitive boolean is boxed by
 * Conversions.booleanObject because run must return Object.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure83 extends AroundClosure {
  public SharedLawFirmService$AjcClosure83(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] closureState = this.state;
    return Conversions.booleanObject(SharedLawFirmService.isLawFirmInPreferredRelationship_aroundBody82((SharedLawFirmService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]));
  }
}
