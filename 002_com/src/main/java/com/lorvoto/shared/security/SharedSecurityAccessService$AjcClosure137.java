/*
 * Holds a Long id and security context for a fee offer read check, so AspectJ around advice can
 * run checkFeeOfferRead_aroundBody136 later.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure137 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure137(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The primitive result is boxed through Conversions.booleanObject, as run returns Object.
    return SharedSecurityAccessService.checkFeeOfferRead_aroundBody136((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
