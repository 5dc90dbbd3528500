package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure67 extends AroundClosure {

  public SharedCalendarService$AjcClosure67(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The flags at positions 2 and 3 are unboxed in order to the body's primitive boolean
    // parameters.
    return SharedCalendarService.deleteTaskInstanceUsingMassAction_aroundBody66(
        (SharedCalendarService) state[0],
        (List) state[1],
        Conversions.booleanValue(state[2]),
        Conversions.booleanValue(state[3]),
        (SecurityContext) state[4],
        (JoinPoint) state[5]);
  }
}
