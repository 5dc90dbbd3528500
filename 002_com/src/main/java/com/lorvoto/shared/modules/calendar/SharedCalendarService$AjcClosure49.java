package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure49 extends AroundClosure {

  public SharedCalendarService$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The service instance is taken from index 0 of run's args array, while the DTO and context
    // come from state positions 1 and 2.
    SharedCalendarService.applyCalendarTemplateToMatter_aroundBody48(
        (SharedCalendarService) args[0],
        (CalendarApplyTemplateDTO) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
