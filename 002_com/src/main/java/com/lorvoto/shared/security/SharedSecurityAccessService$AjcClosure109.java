/*
 * Wraps the folder admin availability check as an AspectJ AroundClosure, invoking
 * checkFolderAdminAvailable_aroundBody108 with the stored arguments when the around advice
 * proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure109 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure109(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The ternary maps the primitive result onto a boxed Boolean because run returns Object.
    return SharedSecurityAccessService.checkFolderAdminAvailable_aroundBody108((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
