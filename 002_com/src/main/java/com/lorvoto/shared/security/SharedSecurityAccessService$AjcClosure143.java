/*
 * Keeps a Long id and security context so AspectJ around advice can later call
 * hasCustomDataEditRightsAtAnyLevel_aroundBody142 and get its answer boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure143 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure143(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots are read by position, so a reordered array fails the casts with ClassCastException.
    return SharedSecurityAccessService.hasCustomDataEditRightsAtAnyLevel_aroundBody142((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
