/*
 * Proceed path for the legal holds availability check: run calls
 * checkLegalHoldsAvailable_aroundBody92 with the stored service and context and boxes its boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure93 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        // The join point is at slot 2 because the context is the only argument, and the array
        // needs at least three slots.
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkLegalHoldsAvailable_aroundBody92(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
