/*
 * Replays a captured calendar template deletion when an around advice proceeds, calling the second
 * deletion body and returning null because that body has no result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure81 extends AroundClosure {
  public SharedCalendarService$AjcClosure81(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Every value, from the service at slot 0 to the join point at slot 3, comes from the captured
    // state; the args passed to run are not read.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    Long templateId = (Long) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    SharedCalendarService.deleteCalendarTemplate_aroundBody80(service, templateId, securityContext, joinPoint);
    return null;
  }
}
