/*
 * Runs checkLegalRequestAdmin_aroundBody88 for around advice on the legal request admin check,
 * using the service and context captured in state and boxing the boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure89 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        // The service from slot 0 is passed explicitly because the body is static and takes the
        // instance it works on as its first parameter.
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkLegalRequestAdmin_aroundBody88(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
