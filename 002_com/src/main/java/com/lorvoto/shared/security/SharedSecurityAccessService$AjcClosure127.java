/*
 * Wraps the one-id budget read check as an AspectJ AroundClosure that calls
 * canReadBudget_aroundBody126 with its stored arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure127 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure127(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 must be the SecurityContext; a Long there fails the cast with ClassCastException.
    return SharedSecurityAccessService.canReadBudget_aroundBody126((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
