/*
 * Makes the same updateMatterCalendarPermissions call as its sibling closure, but here slot 0 of
 * the captured state supplies the service, so the args handed to run are ignored.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure121 extends AroundClosure {
    public SharedCalendarService$AjcClosure121(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Order: service, Long, access type, List, security context, join point.
        SharedCalendarService.updateMatterCalendarPermissions_aroundBody120((SharedCalendarService) state[0], (Long) state[1], (CalendarAccessType) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
        return null;
    }
}
