package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure39 extends AroundClosure {

  public SharedCalendarService$AjcClosure39(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The service instance is taken from index 0 of run's own args array, while the DTO, list,
    // flag and context come from state positions 1 to 4; the flag is unboxed to a primitive
    // boolean.
    return SharedCalendarService.createTask_aroundBody38(
        (SharedCalendarService) args[0],
        (CalendarEventDTO) state[1],
        (List) state[2],
        Conversions.booleanValue(state[3]),
        (SecurityContext) state[4],
        (JoinPoint) state[5]);
  }
}
