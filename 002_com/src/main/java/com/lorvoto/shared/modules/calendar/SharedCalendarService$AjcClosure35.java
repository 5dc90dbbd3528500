package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure35 extends AroundClosure {

  public SharedCalendarService$AjcClosure35(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The two Date values at positions 3 and 4 are passed in stored order, so their order must
    // match the body's parameters.
    return SharedCalendarService.getUserCalendarInstances_aroundBody34(
        (SharedCalendarService) state[0],
        (SecurityContext) state[1],
        (Long) state[2],
        (Date) state[3],
        (Date) state[4],
        (JoinPoint) state[5]);
  }
}
