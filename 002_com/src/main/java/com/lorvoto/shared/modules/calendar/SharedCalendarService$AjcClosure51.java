package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure51 extends AroundClosure {

  public SharedCalendarService$AjcClosure51(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    SharedCalendarService.applyCalendarTemplateToMatter_aroundBody50(
        (SharedCalendarService) state[0],
        (CalendarApplyTemplateDTO) state[1],
        (SecurityContext) state[2],
        (JoinPoint) state[3]);
    // The body returns nothing, so null is returned to satisfy run's Object result.
    return null;
  }
}
