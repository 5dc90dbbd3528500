/*
 * Defers a budget update check for AspectJ around advice by keeping its Long id and context until
 * canUpdateBudget_aroundBody122 runs.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure123 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure123(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots are read by position; the join point must be last, at index three.
    return SharedSecurityAccessService.canUpdateBudget_aroundBody122((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
