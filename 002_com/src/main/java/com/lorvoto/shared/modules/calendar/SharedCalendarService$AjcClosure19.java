/*
 * Replays canDeleteCalendarEvent from captured state and returns its boolean answer as a Boolean
 * object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure19 extends AroundClosure {
    public SharedCalendarService$AjcClosure19(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Nothing from run's args is used; the body receives only the service, the Long, the
        // security context and the join point captured at construction.
        ajc$result = Conversions.booleanObject(SharedCalendarService.canDeleteCalendarEvent_aroundBody18((SharedCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
        return ajc$result;
    }
}
