package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure65 extends AroundClosure {

  public SharedCalendarService$AjcClosure65(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The service instance comes from index 0 of run's args array; the list, the two unboxed flags
    // and the context come from state positions 1 to 4.
    return SharedCalendarService.deleteTaskInstanceUsingMassAction_aroundBody64(
        (SharedCalendarService) args[0],
        (List) state[1],
        Conversions.booleanValue(state[2]),
        Conversions.booleanValue(state[3]),
        (SecurityContext) state[4],
        (JoinPoint) state[5]);
  }
}
