package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure57 extends AroundClosure {

  public SharedCalendarService$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Three-slot layout: instance, Long and join point; the result is returned without conversion.
    return SharedCalendarService.getCalendarEventEmailReminderConfigs_aroundBody56(
        (SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
