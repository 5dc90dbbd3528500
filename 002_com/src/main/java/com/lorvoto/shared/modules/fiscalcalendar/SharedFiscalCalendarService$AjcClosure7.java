/*
 * Holds one call's arguments so an AspectJ around advice can run
 * getFiscalCalendarStructure_aroundBody6 with the service, security context and join point from
 * state, returning its result unchanged.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFiscalCalendarService$AjcClosure7 extends AroundClosure {
    public SharedFiscalCalendarService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedFiscalCalendarService.getFiscalCalendarStructure_aroundBody6((SharedFiscalCalendarService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
