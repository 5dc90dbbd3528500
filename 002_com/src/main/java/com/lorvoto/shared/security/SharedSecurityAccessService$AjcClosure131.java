/*
 * Defers an invoice workflow update check for AspectJ around advice, passing only the stored
 * service, context and join point to canUpdateInvoiceWorkflows_aroundBody130.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure131 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure131(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The primitive result is boxed via Conversions.booleanObject because run returns Object.
    Object[] state = this.state;
    return SharedSecurityAccessService.canUpdateInvoiceWorkflows_aroundBody130((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
