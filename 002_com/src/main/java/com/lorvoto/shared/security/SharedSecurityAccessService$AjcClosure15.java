/*
 * Holds a Long id and an EntityType so AspectJ around advice can later run
 * isExternalUserViewingConvertedIntake_aroundBody14 and receive its result as a boxed Boolean.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.entity.EntityType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure15 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // No SecurityContext is passed here, so slot 2 must hold the EntityType value.
    return SharedSecurityAccessService.isExternalUserViewingConvertedIntake_aroundBody14((SharedSecurityAccessService) state[0], (Long) state[1], (EntityType) state[2], (JoinPoint) state[3]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
