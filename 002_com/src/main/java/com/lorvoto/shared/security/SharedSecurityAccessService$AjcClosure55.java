/*
 * Unpacks the captured state and calls the static checkGenericMatterRead_aroundBody54, so around
 * advice can proceed to the generic matter read check; the boolean is boxed with
 * Conversions.booleanObject.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure55 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args passed to run are not used; the id, context, service instance and join point
        // all come from this.state.
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkGenericMatterRead_aroundBody54(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
