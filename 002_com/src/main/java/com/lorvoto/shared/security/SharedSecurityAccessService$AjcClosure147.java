/*
 * Holds a Long id and security context for a matter recovery access check, letting AspectJ around
 * advice run canAccessRecoveryOnMatter_aroundBody146 later.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure147 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure147(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 1 must hold a Long or null; any other type fails the cast.
    Object[] state = this.state;
    return SharedSecurityAccessService.canAccessRecoveryOnMatter_aroundBody146((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
