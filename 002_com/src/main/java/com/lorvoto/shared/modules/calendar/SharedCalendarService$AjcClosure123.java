/*
 * Replays updateMatterCalendarAccessList from captured state and returns null, since the body
 * returns nothing.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure123 extends AroundClosure {
    public SharedCalendarService$AjcClosure123(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Five slots: service, Long, raw List, security context, join point; the List elements
        // reach the body without any element type check.
        SharedCalendarService.updateMatterCalendarAccessList_aroundBody122((SharedCalendarService) state[0], (Long) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
