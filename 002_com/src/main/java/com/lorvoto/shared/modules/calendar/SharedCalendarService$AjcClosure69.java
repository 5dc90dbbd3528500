package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure69 extends AroundClosure {

  public SharedCalendarService$AjcClosure69(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // Unpacks instance, Long and join point from three state slots and returns the body's result.
    return SharedCalendarService.getCalendarTemplateAppliedOnMatter_aroundBody68(
        (SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
  }
}
