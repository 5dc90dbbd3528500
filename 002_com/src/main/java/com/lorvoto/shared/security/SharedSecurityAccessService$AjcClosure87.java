/*
 * Around advice proceeds through this closure to checkLawFirmLegalSpendAccess_aroundBody86, the
 * law firm legal spend check, which needs only a security context; its boolean comes back boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure87 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Values come from state, not from args: slot 0 the service, slot 1 the context, slot 2
        // the join point.
        SecurityContext securityContext = (SecurityContext) state[1];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[2];
        return Conversions.booleanObject(SharedSecurityAccessService.checkLawFirmLegalSpendAccess_aroundBody86(sharedSecurityAccessService, securityContext, joinPoint));
    }
}
