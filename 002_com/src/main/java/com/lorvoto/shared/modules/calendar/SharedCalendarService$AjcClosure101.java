/*
 * Replays a deleteCalendarTemplateEvent call from its captured state so that around advice on that
 * method can proceed into the real body; the body returns nothing, so run returns null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure101 extends AroundClosure {
    public SharedCalendarService$AjcClosure101(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The slot order must match the body's parameters: service, task DTO, security context,
        // join point; a value of the wrong type in any slot throws ClassCastException at its cast.
        SharedCalendarService.deleteCalendarTemplateEvent_aroundBody100((SharedCalendarService) state[0], (CalendarTemplateTaskDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
