/*
 * Calls checkIntakeEdit_aroundBody58 with the service, id, security context and join point held in
 * the state array, so around advice can proceed to the intake edit check.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure59 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // AroundClosure.run must return Object, so Conversions.booleanObject boxes the primitive
        // result.
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkIntakeEdit_aroundBody58(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
