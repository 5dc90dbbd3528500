/*
 * Replays a batch deletion of calendar template events for an around advice, passing the captured
 * list, security context and join point and returning null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure97 extends AroundClosure {
  public SharedCalendarService$AjcClosure97(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // The service, list, security context and join point occupy state slots 0 to 3; run never
    // reads its args.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    List calendarTemplateDTOs = (List) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    SharedCalendarService.deleteCalendarTemplateEvents_aroundBody96(service, calendarTemplateDTOs, securityContext, joinPoint);
    return null;
  }
}
