/*
 * Stores the arguments of a calendar create check so AspectJ around advice can later invoke
 * checkCalendarCreate_aroundBody102 and get a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure103 extends AroundClosure {
  public SharedSecurityAccessService$AjcClosure103(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slots are read by position: service, context, DTO, the untyped fourth value, then the join
    // point.
    Object[] state = this.state;
    return SharedSecurityAccessService.checkCalendarCreate_aroundBody102((SharedSecurityAccessService) state[0], (SecurityContext) state[1], (SecurityCheckDTO) state[2], state[3], (JoinPoint) state[4]) ? Conversions.booleanObject(true): Conversions.booleanObject(false);
  }
}
