/*
 * Replays hasCalendarEventWriteAccess from captured state and boxes its boolean result for run's
 * Object return type.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure17 extends AroundClosure {
    public SharedCalendarService$AjcClosure17(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Slots: service, Long, security context, join point. This is the same four-slot shape as
        // the canDeleteCalendarEvent closure, so only the body called differs.
        ajc$result = Conversions.booleanObject(SharedCalendarService.hasCalendarEventWriteAccess_aroundBody16((SharedCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
        return ajc$result;
    }
}
