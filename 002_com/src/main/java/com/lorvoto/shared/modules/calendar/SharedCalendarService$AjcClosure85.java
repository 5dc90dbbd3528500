/*
 * Replays a captured calendar template creation when an around advice proceeds, passing the
 * service, DTO, provider id, security context and join point to the creation body and returning
 * its result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure85 extends AroundClosure {
  public SharedCalendarService$AjcClosure85(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // All five values come from state slots 0 to 4 in that order. The args given to run are
    // ignored, so arguments changed at proceed do not reach the body.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    Long providerId = (Long) state[2];
    SecurityContext securityContext = (SecurityContext) state[3];
    JoinPoint joinPoint = (JoinPoint) state[4];

    return SharedCalendarService.createCalendarTemplate_aroundBody84(service, calendarTemplateDTO, providerId, securityContext, joinPoint);
  }
}
