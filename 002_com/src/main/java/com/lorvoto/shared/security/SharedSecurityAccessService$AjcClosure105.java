/*
 * Defers an email admin availability check for AspectJ around advice, replaying the stored
 * service, context and join point into checkEmailAdminAvailable_aroundBody104.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure105 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure105(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Three slots are read here, so a shorter array throws ArrayIndexOutOfBoundsException.
    return SharedSecurityAccessService.checkEmailAdminAvailable_aroundBody104((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
