/*
 * Replays isCalendarAccess and boxes the primitive boolean it returns, so that run can hand back
 * an Object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure135 extends AroundClosure {
    public SharedCalendarService$AjcClosure135(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Slots: service, Long, security context, join point; a caller that wants the flag must
        // unbox the returned Boolean.
        ajc$result = Conversions.booleanObject(SharedCalendarService.isCalendarAccess_aroundBody134((SharedCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
        return ajc$result;
    }
}
