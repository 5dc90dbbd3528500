/*
 * Wraps a journal visibility check as an AspectJ AroundClosure, running
 * canSeeJournal_aroundBody118 on the stored Long id and security context.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure119 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure119(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 1 holds the Long id and slot 2 the context; swapping them fails the casts.
    Object[] state = this.state;
    return SharedSecurityAccessService.canSeeJournal_aroundBody118((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
