/*
 * Holds a Long id and join point so AspectJ around advice can later call isIntake_aroundBody10 and
 * get a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure11 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 must hold a Long or null; any other type fails the cast.
    return SharedSecurityAccessService.isIntake_aroundBody10((SharedSecurityAccessService) state[0], (Long) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
