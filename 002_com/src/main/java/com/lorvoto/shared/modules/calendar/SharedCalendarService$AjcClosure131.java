/*
 * Holds a getUserCalendarParticipants call and replays it from the stored service and Long,
 * handing back the body's result.
 */
package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure131 extends AroundClosure {
    public SharedCalendarService$AjcClosure131(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // The layout matches the matter participants closure: service, Long, join point.
        ajc$result = SharedCalendarService.getUserCalendarParticipants_aroundBody130((SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return ajc$result;
    }
}
