package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure47 extends AroundClosure {

  public SharedCalendarService$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    SharedCalendarService.validateAndApplyCalendarTemplate_aroundBody46(
        (SharedCalendarService) state[0],
        (CalendarApplyTemplateDTO) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
    // run must return Object, so a body with no result yields null.
    return null;
  }
}
