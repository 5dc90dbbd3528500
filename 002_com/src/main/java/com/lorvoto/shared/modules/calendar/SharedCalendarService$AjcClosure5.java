package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure5 extends AroundClosure {

  public SharedCalendarService$AjcClosure5(Object[] args) {
    super(args);
  }

  /**
   * Only the state array is read; the args parameter is ignored.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    return SharedCalendarService.getOriginalTaskInstance_aroundBody4(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
  }
}
