package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure61 extends AroundClosure {

  public SharedCalendarService$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    SharedCalendarService.deleteQueuedCalendarInstanceEmails_aroundBody60(
        (SharedCalendarService) state[0], (Long) state[1], (EventType) state[2], (JoinPoint) state[3]);
    // The body returns nothing, so null is returned.
    return null;
  }
}
