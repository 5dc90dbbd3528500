/*
 * Lets AspectJ around advice proceed into SharedSecurityService.isIntakeAdmin_aroundBody216 with
 * the service and a single Long from the closure state, and boxes the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure217 extends AroundClosure {

    public SharedSecurityService$AjcClosure217(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // Only three state entries are read: the service, one Long and the JoinPoint at index 2. A
        // mismatch fails at the casts.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            isIntakeAdmin_aroundBody216(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2])
    );
    }

}
