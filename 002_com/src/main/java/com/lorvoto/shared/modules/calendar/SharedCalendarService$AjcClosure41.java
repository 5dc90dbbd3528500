package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure41 extends AroundClosure {

  public SharedCalendarService$AjcClosure41(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Unlike the sibling creation closure, the service instance here comes from state position 0
    // rather than from run's args, and the flag at position 3 is unboxed.
    return SharedCalendarService.createTask_aroundBody40(
        (SharedCalendarService) state[0],
        (CalendarEventDTO) state[1],
        (List) state[2],
        Conversions.booleanValue(state[3]),
        (SecurityContext) state[4],
        (JoinPoint) state[5]);
  }
}
