/*
 * Holds a getMatterCalendarParticipants call and replays it from the stored service and Long,
 * returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure125 extends AroundClosure {
    public SharedCalendarService$AjcClosure125(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // No security context is captured for this call, only the service, the Long and the join
        // point.
        ajc$result = SharedCalendarService.getMatterCalendarParticipants_aroundBody124((SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return ajc$result;
    }
}
