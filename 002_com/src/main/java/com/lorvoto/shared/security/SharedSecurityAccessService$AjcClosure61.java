/*
 * Around advice proceeds through this closure into checkRequestTypeAccess_aroundBody60, the
 * request-type access check, and gets its boolean back boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure61 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Layout read here: service at 0, Long id at 1, SecurityContext at 2, join point at 3; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkRequestTypeAccess_aroundBody60(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
