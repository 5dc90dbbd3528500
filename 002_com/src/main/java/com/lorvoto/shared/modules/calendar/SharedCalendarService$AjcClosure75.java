package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure75 extends AroundClosure {

  public SharedCalendarService$AjcClosure75(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The body's primitive boolean result is boxed so run can return it as Object.
    return Conversions.booleanObject(
        SharedCalendarService.hasCalendarAccessToUser_aroundBody74(
            (SharedCalendarService) state[0],
            (Long) state[1],
            (SecurityContext) state[2],
            (JoinPoint) state[3]));
  }
}
