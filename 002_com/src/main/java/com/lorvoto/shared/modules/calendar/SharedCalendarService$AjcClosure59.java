package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure59 extends AroundClosure {

  public SharedCalendarService$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Void body with a three-slot layout: instance, Long and join point.
    SharedCalendarService.deleteQueuedCalendarEmails_aroundBody58(
        (SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
    // Returns null because run must produce an Object.
    return null;
  }
}
