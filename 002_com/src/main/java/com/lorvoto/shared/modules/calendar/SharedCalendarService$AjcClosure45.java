package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure45 extends AroundClosure {

  public SharedCalendarService$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The two DTOs at positions 1 and 2 share a type, so their order in the captured state is the
    // only thing telling them apart; the flags at 4 and 5 are unboxed.
    return SharedCalendarService.editTask_aroundBody44(
        (SharedCalendarService) state[0],
        (CalendarEventDTO) state[1],
        (CalendarEventDTO) state[2],
        (List) state[3],
        Conversions.booleanValue(state[4]),
        Conversions.booleanValue(state[5]),
        (SecurityContext) state[6],
        (JoinPoint) state[7]);
  }
}
