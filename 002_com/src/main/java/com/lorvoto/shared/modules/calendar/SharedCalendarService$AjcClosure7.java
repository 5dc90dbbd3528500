package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure7 extends AroundClosure {

  public SharedCalendarService$AjcClosure7(Object[] args) {
    super(args);
  }

  /**
   * The args parameter is ignored; only the state stored at construction is used.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    return SharedCalendarService.getCalendarResources_aroundBody6(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
  }
}
