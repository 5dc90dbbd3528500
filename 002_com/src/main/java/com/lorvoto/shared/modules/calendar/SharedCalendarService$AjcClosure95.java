/*
 * Defers removal of the events of several calendar templates. When an around advice proceeds, run
 * calls the original deletion body with the captured list and security context, then returns null
 * because the body gives no result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure95 extends AroundClosure {
  public SharedCalendarService$AjcClosure95(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // The service is taken from run's args. The list is cast as a raw List, so its element type is
    // not checked here.
    SharedCalendarService service = (SharedCalendarService) args[0];
    List calendarTemplateDTOs = (List) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    SharedCalendarService.deleteCalendarTemplateEvents_aroundBody94(service, calendarTemplateDTOs, securityContext, joinPoint);
    return null;
  }
}
