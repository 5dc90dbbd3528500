/*
 * Replays softDeleteAllEventsForMatter from captured state; the body is void, so run returns null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure133 extends AroundClosure {
    public SharedCalendarService$AjcClosure133(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots: service, Long, security context, join point; run's own args are not read.
        SharedCalendarService.softDeleteAllEventsForMatter_aroundBody132((SharedCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
