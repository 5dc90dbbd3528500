/*
 * Replays updateMatterCalendarPermissions with the receiver taken from run's args and the
 * remaining values from captured state; the body is void, so null is returned.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure119 extends AroundClosure {
    public SharedCalendarService$AjcClosure119(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The List in slot 3 is cast as a raw List, so its element type is not checked at this
        // point.
        SharedCalendarService.updateMatterCalendarPermissions_aroundBody118((SharedCalendarService) args[0], (Long) state[1], (CalendarAccessType) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
        return null;
    }
}
