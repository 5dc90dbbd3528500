/*
 * Replays canCreateTask from captured state and boxes its primitive boolean answer, because run
 * must return an Object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.security.SecurityCheckDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure13 extends AroundClosure {
    public SharedCalendarService$AjcClosure13(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Conversions.booleanObject wraps the result, so a false answer comes back as a Boolean
        // object rather than null, and callers unbox it to recover the decision. Slots: service,
        // event DTO, security check DTO, security context, join point.
        ajc$result = Conversions.booleanObject(SharedCalendarService.canCreateTask_aroundBody12((SharedCalendarService) state[0], (CalendarEventDTO) state[1], (SecurityCheckDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]));
        return ajc$result;
    }
}
