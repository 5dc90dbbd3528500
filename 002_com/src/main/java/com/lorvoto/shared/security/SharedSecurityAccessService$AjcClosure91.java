/*
 * Calls checkLegalRequestRead_aroundBody90 with a Long id, the context and the join point from
 * state, so around advice can proceed to the legal request read check; the boolean returns boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure91 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a Long and slot 2 a SecurityContext, otherwise the casts throw
        // ClassCastException.
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkLegalRequestRead_aroundBody90(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
