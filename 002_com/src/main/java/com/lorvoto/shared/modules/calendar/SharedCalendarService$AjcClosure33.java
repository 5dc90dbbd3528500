package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure33 extends AroundClosure {

  public SharedCalendarService$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Reads instance, Long and join point from state; the argument array passed to run is not
    // consulted.
    return SharedCalendarService.getCalendarTasksOnTemplate_aroundBody32(
        (SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
