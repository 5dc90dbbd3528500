/*
 * Defers a calendar template edit that takes both the current and the updated DTO. When an around
 * advice proceeds, run hands both, with the security context, to the original edit body and
 * returns its result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure91 extends AroundClosure {
  public SharedCalendarService$AjcClosure91(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // The service comes from run's args, while slot 1 holds the current DTO and slot 2 the updated
    // one; swapping them would pass the edit reversed.
    SharedCalendarService service = (SharedCalendarService) args[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    CalendarTemplateDTO updatedCalendarTemplateDTO = (CalendarTemplateDTO) state[2];
    SecurityContext securityContext = (SecurityContext) state[3];
    JoinPoint joinPoint = (JoinPoint) state[4];

    return SharedCalendarService.editCalendarTemplate_aroundBody90(service, calendarTemplateDTO, updatedCalendarTemplateDTO, securityContext, joinPoint);
  }
}
