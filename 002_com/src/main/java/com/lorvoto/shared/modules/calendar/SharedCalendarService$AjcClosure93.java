/*
 * Replays a two-DTO calendar template edit for an around advice, passing the current and updated
 * template, the security context and the join point to the edit body and returning its result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure93 extends AroundClosure {
  public SharedCalendarService$AjcClosure93(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // All values come from state slots 0 to 4. The current DTO must stay at slot 1 and the updated
    // one at slot 2 to match the body's parameter order.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    CalendarTemplateDTO calendarTemplateDTO = (CalendarTemplateDTO) state[1];
    CalendarTemplateDTO updatedCalendarTemplateDTO = (CalendarTemplateDTO) state[2];
    SecurityContext securityContext = (SecurityContext) state[3];
    JoinPoint joinPoint = (JoinPoint) state[4];

    return SharedCalendarService.editCalendarTemplate_aroundBody92(service, calendarTemplateDTO, updatedCalendarTemplateDTO, securityContext, joinPoint);
  }
}
