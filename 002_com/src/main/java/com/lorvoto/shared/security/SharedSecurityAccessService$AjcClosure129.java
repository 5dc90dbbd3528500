/*
 * Holds two Long ids and a security context for a budget read check, letting AspectJ around advice
 * call canReadBudget_aroundBody128 later.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure129 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure129(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Five slots are read, so the state array needs at least five entries.
    return SharedSecurityAccessService.canReadBudget_aroundBody128((SharedSecurityAccessService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
