/*
 * Stores a Long id and security context so AspectJ around advice can later call
 * canAccessReserveOnMatterWithReserveId_aroundBody148 and get a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure149 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure149(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order is service, id, context, join point; swapping id and context fails the casts.
    return SharedSecurityAccessService.canAccessReserveOnMatterWithReserveId_aroundBody148((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
