/*
 * Lets around advice run the body of the service's matter read check,
 * checkMatterRead_aroundBody52, and returns its boolean as a boxed Boolean object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure53 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume slot 1 holds a Long id and slot 2 a SecurityContext; any other layout
        // throws ClassCastException before the check runs.
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkMatterRead_aroundBody52(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
