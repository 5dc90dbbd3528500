/*
 * Holds the arguments of one getTaskIdFromTaskInstance call and replays them: run reads the
 * service, the Long and the join point from the captured state and returns the body's result.
 */
package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure1 extends AroundClosure {
    public SharedCalendarService$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // The args passed to run are not read; only the state stored at construction is used.
        ajc$result = SharedCalendarService.getTaskIdFromTaskInstance_aroundBody0((SharedCalendarService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return ajc$result;
    }
}
