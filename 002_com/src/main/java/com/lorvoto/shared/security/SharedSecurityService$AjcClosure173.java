/*
 * Lets AspectJ around advice proceed into SharedSecurityService.canAccessPersonas_aroundBody172
 * with the service and a single Long taken from the closure state, and boxes the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure173 extends AroundClosure {

    public SharedSecurityService$AjcClosure173(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // Only three state entries are read here: the service, one Long and the JoinPoint at index
        // 2. Wrong types fail at the casts.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessPersonas_aroundBody172(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2])
    );
    }

}
