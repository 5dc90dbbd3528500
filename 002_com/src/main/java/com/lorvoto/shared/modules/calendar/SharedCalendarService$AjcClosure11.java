/*
 * Captures a getCalendarHistoryEvents call and replays it on demand, returning whatever the body
 * returns.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure11 extends AroundClosure {
    public SharedCalendarService$AjcClosure11(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Two Long values sit in slots 1 and 2 ahead of the security context; both cast to Long,
        // so their order is not checked here.
        ajc$result = SharedCalendarService.getCalendarHistoryEvents_aroundBody10((SharedCalendarService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return ajc$result;
    }
}
