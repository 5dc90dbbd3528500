/*
 * Replays the overload of createCalendarTemplateListHistoryEvent that takes two String arguments;
 * the captured state has seven slots, and run returns null because the body has no result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure109 extends AroundClosure {
    public SharedCalendarService$AjcClosure109(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots 3 and 4 are both Strings, so swapping them when the state is built would raise no
        // cast error but would hand the body the wrong values.
        SharedCalendarService.createCalendarTemplateListHistoryEvent_aroundBody108((SharedCalendarService) state[0], (Long) state[1], (CalendarTemplateHistoryEventType) state[2], (String) state[3], (String) state[4], (SecurityContext) state[5], (JoinPoint) state[6]);
        return null;
    }
}
