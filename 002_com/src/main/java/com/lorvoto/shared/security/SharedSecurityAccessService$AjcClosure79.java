/*
 * Runs checkMatterSetup_aroundBody78, a check that takes only a security context, for around
 * advice and returns its boolean boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure79 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        // With a single argument the join point sits at slot 2, not at slot 3 as in the closures
        // that take an id.
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkMatterSetup_aroundBody78(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
