/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.hasMatterIntakeAdminAccess_aroundBody214, passing the values stored in the
 * closure state and boxing the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure215 extends AroundClosure {

    public SharedSecurityService$AjcClosure215(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // Indices 0 to 3 are cast to the service, two Longs and the JoinPoint. The primitive
        // boolean is wrapped because run returns an Object.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            hasMatterIntakeAdminAccess_aroundBody214(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
