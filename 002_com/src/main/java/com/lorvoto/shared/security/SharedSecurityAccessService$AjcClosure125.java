/*
 * Keeps a Long id and security context so AspectJ around advice can invoke
 * canWriteBudgetComment_aroundBody124 later and receive a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure125 extends AroundClosure {
  /**
   * The given array is kept as inherited state; run depends on it being filled in slot order.
   */
  public SharedSecurityAccessService$AjcClosure125(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return SharedSecurityAccessService.canWriteBudgetComment_aroundBody124((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
