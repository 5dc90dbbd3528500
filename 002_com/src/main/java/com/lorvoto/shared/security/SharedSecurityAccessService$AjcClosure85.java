/*
 * Proceed path for the billing-guidelines admin check: run passes the stored service and context
 * to checkBillingGuidelinesAdmin_aroundBody84 and boxes the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure85 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The context at slot 1 is the only argument, and the join point follows at slot 2.
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkBillingGuidelinesAdmin_aroundBody84(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
