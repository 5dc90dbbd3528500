/*
 * Replays updateUserCalendarPermissions with the service from args[0] of run and the access type,
 * list and security context from captured state; it returns null for the void body.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure127 extends AroundClosure {
    public SharedCalendarService$AjcClosure127(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unlike the matter variant, there is no Long here, so the access type sits in slot 1.
        SharedCalendarService.updateUserCalendarPermissions_aroundBody126((SharedCalendarService) args[0], (CalendarAccessType) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
