/*
 * Carries a RelatedToSecurityObject instead of an id into checkTimekeeperRead_aroundBody68, so
 * around advice can proceed to the timekeeper read check and receive its boolean boxed as a
 * Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure69 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a RelatedToSecurityObject and slot 2 the context, with the service at
        // slot 0 and the join point at slot 3.
        RelatedToSecurityObject relatedObject = (RelatedToSecurityObject) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkTimekeeperRead_aroundBody68(sharedSecurityAccessService, relatedObject, securityContext, joinPoint));
    }
}
