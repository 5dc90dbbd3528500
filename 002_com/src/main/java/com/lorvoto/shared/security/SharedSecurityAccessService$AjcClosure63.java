/*
 * Runs checkMatterAssignAccess_aroundBody62 for around advice on the matter assign check, passing
 * the values captured at construction and boxing the boolean outcome.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure63 extends AroundClosure {
    /**
     * The array passed in becomes the state that run reads, so callers must build it in the order
     * service, id, context, join point.
     */
    public SharedSecurityAccessService$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkMatterAssignAccess_aroundBody62(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
