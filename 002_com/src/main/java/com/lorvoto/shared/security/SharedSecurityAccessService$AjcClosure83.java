/*
 * Calls checkBillingGuidelinesAvailable_aroundBody82 with the service, context and join point from
 * state, so around advice can proceed to the billing-guidelines availability check; the boolean
 * comes back boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure83 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only three slots are read: the service at 0, the context at 1 and the join point at 2.
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkBillingGuidelinesAvailable_aroundBody82(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
