/*
 * Defers a law-firm membership check for AspectJ around advice, replaying the stored context and
 * Long id into userIsInLawFirm_aroundBody114.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure115 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure115(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order is service, context, id, join point; swapping them fails the casts.
    return SharedSecurityAccessService.userIsInLawFirm_aroundBody114((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
