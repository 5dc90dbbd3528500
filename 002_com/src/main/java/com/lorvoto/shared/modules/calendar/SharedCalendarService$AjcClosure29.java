package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure29 extends AroundClosure {

  public SharedCalendarService$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Positions 2 and 3 hold the two boxed flags and are unboxed in that order, so swapping them
    // in the captured state would swap their meanings.
    return SharedCalendarService.getCalendarTemplates_aroundBody28(
        (SharedCalendarService) state[0],
        (Long) state[1],
        Conversions.booleanValue(state[2]),
        Conversions.booleanValue(state[3]),
        (JoinPoint) state[4]);
  }
}
