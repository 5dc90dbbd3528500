package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure71 extends AroundClosure {

  public SharedCalendarService$AjcClosure71(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Three Long slots follow the instance, all cast rather than unboxed, so nulls reach the body.
    return SharedCalendarService.getExistingTaskAndInstanceIds_aroundBody70(
        (SharedCalendarService) state[0],
        (Long) state[1],
        (Long) state[2],
        (Long) state[3],
        (JoinPoint) state[4]);
  }
}
