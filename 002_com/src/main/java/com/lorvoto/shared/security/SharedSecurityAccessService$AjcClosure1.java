/*
 * Lets AspectJ around advice defer a security-type check by holding its arguments and invoking
 * hasSecurityAccess_aroundBody0 when run.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure1 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots are read by position, so a reordered state array fails these casts with
    // ClassCastException.
    return SharedSecurityAccessService.hasSecurityAccess_aroundBody0((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (SecurityType) state[2], state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
