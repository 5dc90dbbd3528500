/*
 * Closure that unpacks a SharedCustomConfigService, a Long and a join point from its captured
 * state, calls isExternalReviewerContactByPhone_aroundBody98, and boxes the boolean result because
 * run must return an Object.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure99 extends AroundClosure {
  public SharedCustomConfigService$AjcClosure99(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(SharedCustomConfigService.isExternalReviewerContactByPhone_aroundBody98((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
  }
}
