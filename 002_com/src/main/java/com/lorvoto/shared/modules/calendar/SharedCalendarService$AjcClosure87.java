/*
 * Defers a calendar template edit that takes one DTO. When an around advice proceeds, run calls
 * the edit body with the captured values and returns its result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure87 extends AroundClosure {
  public SharedCalendarService$AjcClosure87(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // The service comes from run's args, while the DTO, security context and join point are read
    // from state slots 1 to 3.
    SharedCalendarService service = (SharedCalendarService) args[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    return SharedCalendarService.editCalendarTemplate_aroundBody86(service, calendarTemplateDTO, securityContext, joinPoint);
  }
}
