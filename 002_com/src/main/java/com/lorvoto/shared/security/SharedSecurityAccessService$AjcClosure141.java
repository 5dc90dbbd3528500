/*
 * Defers a custom data edit rights check for AspectJ around advice, replaying the stored service,
 * context and join point into hasCustomDataEditRights_aroundBody140.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure141 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure141(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Three slots are read, so a shorter state array throws ArrayIndexOutOfBoundsException.
    Object[] state = this.state;
    return SharedSecurityAccessService.hasCustomDataEditRights_aroundBody140((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
