/*
 * Keeps the service, security context and join point so AspectJ around advice can run
 * hasCorporateAdminRoleAtLeastOneEntity_aroundBody106 later and receive a Boolean object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure107 extends AroundClosure {
  /**
   * The array passed here becomes the inherited state that run reads back.
   */
  public SharedSecurityAccessService$AjcClosure107(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return SharedSecurityAccessService.hasCorporateAdminRoleAtLeastOneEntity_aroundBody106((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
