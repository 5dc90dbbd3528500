/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessReserveRecovery_aroundBody180, unpacking its arguments from the
 * closure state and boxing the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure181 extends AroundClosure {

    public SharedSecurityService$AjcClosure181(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array holds the service, two Longs and the JoinPoint, in that order. The
        // boolean is wrapped so that run can return an Object.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessReserveRecovery_aroundBody180(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
