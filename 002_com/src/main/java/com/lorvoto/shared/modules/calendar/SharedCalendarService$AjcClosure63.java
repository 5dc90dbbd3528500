package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure63 extends AroundClosure {

  public SharedCalendarService$AjcClosure63(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The only closure here that passes a String, taken from slot 1; the result is returned
    // unconverted.
    return SharedCalendarService.parseCalendarReminderValue_aroundBody62(
        (SharedCalendarService) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
