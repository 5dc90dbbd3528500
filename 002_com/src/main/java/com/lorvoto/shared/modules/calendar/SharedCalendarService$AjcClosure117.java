/*
 * Resumes editCalendarTemplateEvent using only the captured state, including the receiver in slot
 * 0, and returns the body's result as an Object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure117 extends AroundClosure {
    public SharedCalendarService$AjcClosure117(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // The args parameter is not referenced, so run behaves the same whatever array the caller
        // passes, even null.
        ajc$result = SharedCalendarService.editCalendarTemplateEvent_aroundBody116((SharedCalendarService) state[0], (Long) state[1], (CalendarTemplateTaskDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return ajc$result;
    }
}
