/*
 * Stores two Long ids with a security context so AspectJ around advice can later call
 * canSeeMatter_aroundBody116 and get a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure117 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure117(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Both Long slots cast alike, so swapping the two ids would pass the casts unnoticed.
    return SharedSecurityAccessService.canSeeMatter_aroundBody116((SharedSecurityAccessService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
