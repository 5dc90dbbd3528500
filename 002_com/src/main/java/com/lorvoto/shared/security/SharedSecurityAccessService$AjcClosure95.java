/*
 * Lets around advice reach checkFeesAvailable_aroundBody94, a check that takes only a security
 * context, and returns its boolean as a Boolean via Conversions.booleanObject.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure95 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // run ignores args; the context is slot 1 of the state built with the closure.
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkFeesAvailable_aroundBody94(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
