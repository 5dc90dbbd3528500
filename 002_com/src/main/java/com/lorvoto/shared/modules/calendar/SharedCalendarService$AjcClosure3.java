package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure3 extends AroundClosure {

  public SharedCalendarService$AjcClosure3(Object[] args) {
    super(args);
  }

  /**
   * The join point is passed last, at position 3, matching the body method's final parameter.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    return SharedCalendarService.getTaskInstance_aroundBody2(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
  }
}
