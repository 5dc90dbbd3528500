/*
 * Resumes an updateCalendarTemplateList call: the captured array keeps the receiver and the
 * arguments, and run casts each slot back to its declared type before invoking the body and
 * returning its result as an Object.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure105 extends AroundClosure {
    public SharedCalendarService$AjcClosure105(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        Object ajc$result;
        // The args passed to run are ignored; only the state captured at construction is used.
        ajc$result = SharedCalendarService.updateCalendarTemplateList_aroundBody104((SharedCalendarService) state[0], (CalendarTemplateDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return ajc$result;
    }
}
