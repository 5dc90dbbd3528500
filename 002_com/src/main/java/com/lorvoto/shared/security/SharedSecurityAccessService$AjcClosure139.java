/*
 * Stores a security context and Long id so AspectJ around advice can invoke
 * hasMatterTypeEditAccess_aroundBody138 and receive a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure139 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure139(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The context precedes the id here, so slot 1 must be the SecurityContext and slot 2 the Long.
    return SharedSecurityAccessService.hasMatterTypeEditAccess_aroundBody138((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
