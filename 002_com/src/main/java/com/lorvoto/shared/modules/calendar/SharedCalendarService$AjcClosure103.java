/*
 * Wraps a saveAndValidateCalendarTemplate call so it can be resumed later: the constructor stores
 * the argument array as the closure state, and run unpacks it and hands back the body's return
 * value unchanged.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure103 extends AroundClosure {
    public SharedCalendarService$AjcClosure103(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // Slots 0 to 3 hold the service, the template DTO, the security context and the join
        // point, in that order.
        ajc$result = SharedCalendarService.saveAndValidateCalendarTemplate_aroundBody102((SharedCalendarService) state[0], (CalendarTemplateDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return ajc$result;
    }
}
