/*
 * Calls checkCalendarAvailable_aroundBody96 with the service and context stored in state, so
 * around advice can proceed to the calendar availability check; the boolean result is boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure97 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        // Slot 2 holds the join point, placed last after the lone context argument.
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkCalendarAvailable_aroundBody96(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
