package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure25 extends AroundClosure {

  public SharedCalendarService$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Reads only three state slots: instance, Long and join point; the argument array passed to
    // run is ignored.
    return SharedCalendarService.getCalendarTemplates_aroundBody24(
        (SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
