/*
 * Replays a single-DTO calendar template edit for an around advice and returns whatever the
 * original edit body returns.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure89 extends AroundClosure {
  public SharedCalendarService$AjcClosure89(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Slots 0 to 3 of the captured state hold the service, DTO, security context and join point;
    // run's own args are not used.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    return SharedCalendarService.editCalendarTemplate_aroundBody88(service, calendarTemplateDTO, securityContext, joinPoint);
  }
}
