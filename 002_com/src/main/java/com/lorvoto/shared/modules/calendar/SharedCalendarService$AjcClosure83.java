/*
 * Holds a pending calendar template creation for an around advice. When the advice proceeds, run
 * passes the captured DTO, provider id and security context to the original creation body and
 * returns what it creates.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure83 extends AroundClosure {
  public SharedCalendarService$AjcClosure83(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // Only the service is taken from run's args; the DTO, provider id, security context and join
    // point sit at state slots 1 to 4.
    SharedCalendarService service = (SharedCalendarService) args[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    Long providerId = (Long) state[2];
    SecurityContext securityContext = (SecurityContext) state[3];
    JoinPoint joinPoint = (JoinPoint) state[4];

    return SharedCalendarService.createCalendarTemplate_aroundBody82(service, calendarTemplateDTO, providerId, securityContext, joinPoint);
  }
}
