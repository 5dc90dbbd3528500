/*
 * Holds the arguments of a calendar event access check for AspectJ around advice and runs
 * checkCalendarEventAccess_aroundBody100 on them when the advice proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure101 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure101(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean result is boxed via Conversions.booleanObject, since run must return Object.
    return SharedSecurityAccessService.checkCalendarEventAccess_aroundBody100((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (SecurityCheckDTO) state[2], state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
