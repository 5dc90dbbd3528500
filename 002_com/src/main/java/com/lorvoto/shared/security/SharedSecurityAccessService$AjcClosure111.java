/*
 * Carries the arguments of an admin client-delete access check so AspectJ around advice can run
 * hasClientDeleteAccessForAdmin_aroundBody110 when it proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure111 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure111(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Three slots are read, so the state array needs at least three entries.
    Object[] state = this.state;
    return SharedSecurityAccessService.hasClientDeleteAccessForAdmin_aroundBody110((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
