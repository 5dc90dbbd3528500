package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure55 extends AroundClosure {

  public SharedCalendarService$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The boxed flags at positions 2 and 3 are unboxed in order, so their order in the captured
    // state decides which parameter each feeds.
    SharedCalendarService.deleteTaskInstance_aroundBody54(
        (SharedCalendarService) state[0],
        (Long) state[1],
        Conversions.booleanValue(state[2]),
        Conversions.booleanValue(state[3]),
        (SecurityContext) state[4],
        (JoinPoint) state[5]);
    // A body with no result yields null here.
    return null;
  }
}
