package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure27 extends AroundClosure {

  public SharedCalendarService$AjcClosure27(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The flag is stored boxed in the state, so it is unboxed before the call to match the body's
    // primitive boolean parameter.
    return SharedCalendarService.getCalendarTemplates_aroundBody26(
        (SharedCalendarService) state[0],
        (Long) state[1],
        Conversions.booleanValue(state[2]),
        (JoinPoint) state[3]);
  }
}
