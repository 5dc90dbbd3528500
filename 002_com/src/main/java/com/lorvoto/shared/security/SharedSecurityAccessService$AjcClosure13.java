/*
 * Stores a Long id for a check on intake-to-matter conversion, so AspectJ around advice can later
 * run isIntakeConvertedToMatter_aroundBody12.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure13 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is boxed via Conversions.booleanObject since run must return Object.
    return SharedSecurityAccessService.isIntakeConvertedToMatter_aroundBody12((SharedSecurityAccessService) state[0], (Long) state[1], (JoinPoint) state[2]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
