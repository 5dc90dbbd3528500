/*
 * Keeps a Long id and security context so AspectJ around advice can later call
 * checkFeeStructureRead_aroundBody132 and get a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure133 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure133(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order is service, id, context, join point; a swapped pair fails the casts.
    return SharedSecurityAccessService.checkFeeStructureRead_aroundBody132((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
