/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessReserveRecovery_aroundBody182 with the values kept in the closure
 * state, and returns the boolean answer boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure183 extends AroundClosure {

    public SharedSecurityService$AjcClosure183(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // Indices 0 to 3 must be the service, two Longs and the JoinPoint. A wrong type throws a
        // ClassCastException here, before the body is reached.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessReserveRecovery_aroundBody182(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
