/*
 * Replays createCalendarTemplateEvent entirely from captured state, unlike the sibling closure
 * that reads the receiver from run's arguments; the result is passed back as an Object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure113 extends AroundClosure {
    public SharedCalendarService$AjcClosure113(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // The boolean parameter travels as an Object in slot 3 and is unboxed with
        // Conversions.booleanValue before the call.
        ajc$result = SharedCalendarService.createCalendarTemplateEvent_aroundBody112((SharedCalendarService) state[0], (CalendarTemplateTaskDTO) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return ajc$result;
    }
}
