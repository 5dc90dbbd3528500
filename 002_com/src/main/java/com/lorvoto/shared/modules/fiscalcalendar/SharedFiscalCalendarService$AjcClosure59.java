/*
 * Holds one call's arguments so an AspectJ around advice can run
 * createDefaultFiscalCalendarConfig_aroundBody58 with the service, Long id, security context and
 * join point taken from state.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure59 extends AroundClosure {
    public SharedFiscalCalendarService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedFiscalCalendarService.createDefaultFiscalCalendarConfig_aroundBody58((SharedFiscalCalendarService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so the advice receives null.
        return null;
    }
}
