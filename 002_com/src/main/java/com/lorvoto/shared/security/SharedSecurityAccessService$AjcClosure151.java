/*
 * Defers a reserve payment access check for AspectJ around advice, keeping the Long id and context
 * until canAccessReservePaymentOnMatterWithReservePaymentId_aroundBody150 runs.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure151 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure151(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot order is service, id, context, join point; a reordered array fails the casts.
    Object[] state = this.state;
    return SharedSecurityAccessService.canAccessReservePaymentOnMatterWithReservePaymentId_aroundBody150((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
