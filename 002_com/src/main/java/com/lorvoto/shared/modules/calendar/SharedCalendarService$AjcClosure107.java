/*
 * Replays the four-argument createCalendarTemplateListHistoryEvent body with the values captured
 * at construction; the body is void, so run yields null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateHistoryEventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure107 extends AroundClosure {
    public SharedCalendarService$AjcClosure107(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Layout: service, Long, history event type, String, security context, join point. This is
        // six slots, unlike the seven-slot layout for the overload with an extra String, so the
        // two closures cannot be swapped.
        SharedCalendarService.createCalendarTemplateListHistoryEvent_aroundBody106((SharedCalendarService) state[0], (Long) state[1], (CalendarTemplateHistoryEventType) state[2], (String) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
        return null;
    }
}
