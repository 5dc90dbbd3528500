/*
 * Resumes editCalendarTemplateEvent with the Long, the task DTO and the security context from
 * captured state, but with the service taken from args[0] of run.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure115 extends AroundClosure {
    public SharedCalendarService$AjcClosure115(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Because args[0] supplies the receiver, passing an empty args array to run fails with
        // ArrayIndexOutOfBoundsException before the body runs.
        ajc$result = SharedCalendarService.editCalendarTemplateEvent_aroundBody114((SharedCalendarService) args[0], (Long) state[1], (CalendarTemplateTaskDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return ajc$result;
    }
}
