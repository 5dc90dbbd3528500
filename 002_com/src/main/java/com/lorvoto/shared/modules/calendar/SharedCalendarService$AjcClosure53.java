package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure53 extends AroundClosure {

  public SharedCalendarService$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The flag at position 3 is cast to Boolean instead of being unboxed, so the body receives it
    // as an object and a null value passes straight through.
    SharedCalendarService.applyCalendarTemplate_aroundBody52(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (Long) state[2],
        (Boolean) state[3],
        (Date) state[4],
        (SecurityContext) state[5],
        (JoinPoint) state[6]);
    return null;
  }
}
