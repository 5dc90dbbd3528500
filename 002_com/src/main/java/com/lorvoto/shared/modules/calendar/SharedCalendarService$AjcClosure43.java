package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure43 extends AroundClosure {

  public SharedCalendarService$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The service instance comes from index 0 of run's args array; the remaining values come from
    // state positions 1 to 7, with the flags at positions 4 and 5 unboxed in that order.
    return SharedCalendarService.editTask_aroundBody42(
        (SharedCalendarService) args[0],
        (CalendarEventDTO) state[1],
        (CalendarEventDTO) state[2],
        (List) state[3],
        Conversions.booleanValue(state[4]),
        Conversions.booleanValue(state[5]),
        (SecurityContext) state[6],
        (JoinPoint) state[7]);
  }
}
