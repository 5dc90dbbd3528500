/*
 * Replays updateUserCalendarPermissions purely from captured state, with slot 0 holding the
 * service; because the body is void, run returns null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure129 extends AroundClosure {
    public SharedCalendarService$AjcClosure129(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots: service, access type, raw List, security context, join point; a value of the
        // wrong type in any slot throws ClassCastException at its cast.
        SharedCalendarService.updateUserCalendarPermissions_aroundBody128((SharedCalendarService) state[0], (CalendarAccessType) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
