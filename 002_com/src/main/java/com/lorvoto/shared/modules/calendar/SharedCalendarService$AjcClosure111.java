/*
 * Replays createCalendarTemplateEvent, taking the service instance from the args given to run
 * rather than from the captured state.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure111 extends AroundClosure {
    public SharedCalendarService$AjcClosure111(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // state[0] is not read here, so a caller of run must pass the receiver at args[0]. Slot 3
        // is stored boxed, and Conversions.booleanValue turns it back into the primitive flag the
        // body expects.
        ajc$result = SharedCalendarService.createCalendarTemplateEvent_aroundBody110((SharedCalendarService) args[0], (CalendarTemplateTaskDTO) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return ajc$result;
    }
}
