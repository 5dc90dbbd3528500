package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure23 extends AroundClosure {

  public SharedCalendarService$AjcClosure23(Object[] args) {
    super(args);
  }

  /**
   * The args parameter is not read; every value comes from the state array stored at construction.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    return SharedCalendarService.getCalendarTemplate_aroundBody22(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
  }
}
