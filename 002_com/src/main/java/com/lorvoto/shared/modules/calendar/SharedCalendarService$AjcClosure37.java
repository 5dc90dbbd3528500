package com.lorvoto.shared.modules.calendar;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure37 extends AroundClosure {

  public SharedCalendarService$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The join point sits at position 5, after the two dates.
    return SharedCalendarService.getCalendarInstances_aroundBody36(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (Long) state[2],
        (Date) state[3],
        (Date) state[4],
        (JoinPoint) state[5]);
  }
}
