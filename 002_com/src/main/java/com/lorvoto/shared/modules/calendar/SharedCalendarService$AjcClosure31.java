package com.lorvoto.shared.modules.calendar;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure31 extends AroundClosure {

  public SharedCalendarService$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The id at position 1 is stored boxed and is unboxed to a primitive long here.
    SharedCalendarService.updateEventsUpdated_aroundBody30(
        (SharedCalendarService) state[0],
        Conversions.longValue(state[1]),
        (List) state[2],
        (Date) state[3],
        (JoinPoint) state[4]);
    // run must return Object, so a body with no result yields null.
    return null;
  }
}
