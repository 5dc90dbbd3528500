/*
 * Wraps a matter reserve access check as an AspectJ AroundClosure, invoking
 * canAccessReserveOnMatter_aroundBody144 with the Long id and context it stores.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure145 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure145(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Result boxing goes through Conversions.booleanObject because run returns Object.
    return SharedSecurityAccessService.canAccessReserveOnMatter_aroundBody144((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
