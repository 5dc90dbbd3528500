/*
 * Closure whose run unpacks its stored state and invokes checkLawFirmRead_aroundBody64, returning
 * the law firm read decision as a Boolean to the around advice that proceeds.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure65 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        // closureState is the same array object as state, so slots 0 and 3 come from the same
        // snapshot as the id and the context.
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkLawFirmRead_aroundBody64(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
