/*
 * Wraps a fee offer setup check as an AspectJ AroundClosure, calling
 * checkFeeOfferSetup_aroundBody134 with the Long id and context it holds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure135 extends AroundClosure {
  /**
   * The argument array becomes the inherited state that run unpacks by position.
   */
  public SharedSecurityAccessService$AjcClosure135(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return SharedSecurityAccessService.checkFeeOfferSetup_aroundBody134((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
