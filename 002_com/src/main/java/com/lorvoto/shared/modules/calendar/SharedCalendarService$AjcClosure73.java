package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure73 extends AroundClosure {

  public SharedCalendarService$AjcClosure73(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Any change the body makes to the DTO is its only effect, since no value is returned.
    SharedCalendarService.formatCalendarDates_aroundBody72(
        (SharedCalendarService) state[0],
        (CalendarEventDTO) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
    // run must return Object, so null is returned.
    return null;
  }
}
