/*
 * Holds a Long id and security context for a journal update check, so AspectJ around advice can
 * later run canUpdateJournal_aroundBody120.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure121 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure121(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean result is boxed through Conversions.booleanObject because run returns Object.
    return SharedSecurityAccessService.canUpdateJournal_aroundBody120((SharedSecurityAccessService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
