/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessExternalUsers_aroundBody164, passing the values stored in the
 * closure state and returning the boolean result as a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure165 extends AroundClosure {

    public SharedSecurityService$AjcClosure165(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service, two Longs and the JoinPoint, in that order. The
        // casts throw if the advice stored anything else.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessExternalUsers_aroundBody164(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
