/*
 * Lets around advice proceed to checkIntakeCreate_aroundBody80, the intake create check, and boxes
 * its boolean; the arguments arrive context first, then id.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure81 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order differs from the id-first closures: slot 1 is the SecurityContext and slot 2
        // the Long id, matching the body's parameter order.
        SecurityContext securityContext = (SecurityContext) state[1];
        Long id = (Long) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkIntakeCreate_aroundBody80(sharedSecurityAccessService, securityContext, id, joinPoint));
    }
}
