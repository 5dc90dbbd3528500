/*
 * Defers deletion of a single calendar template event described by a task DTO. When an around
 * advice proceeds, run passes the captured DTO, security context and join point to the original
 * body and returns null, since that body has no result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure99 extends AroundClosure {
  public SharedCalendarService$AjcClosure99(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // The service comes from run's args and the remaining values from state slots 1 to 3.
    SharedCalendarService service = (SharedCalendarService) args[0];
    CalendarTemplateTaskDTO calendarTemplateTaskDTO = (CalendarTemplateTaskDTO) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    SharedCalendarService.deleteCalendarTemplateEvent_aroundBody98(service, calendarTemplateTaskDTO, securityContext, joinPoint);
    return null;
  }
}
