/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessExternalUsers_aroundBody166, using the arguments kept in the
 * closure state and boxing the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure167 extends AroundClosure {

    public SharedSecurityService$AjcClosure167(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // Indices 0 to 3 hold the service, two Longs and the JoinPoint. The boolean is boxed
        // because run's return type is Object.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessExternalUsers_aroundBody166(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
