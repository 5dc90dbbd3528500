/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getUserId_aroundBody198, passing
 * two Strings and a Long taken from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure199 extends AroundClosure {

    public SharedSecurityService$AjcClosure199(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The JoinPoint sits at index 4, after the service, two Strings and the Long. The body's
        // result is returned without any conversion.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserId_aroundBody198(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.String) state[2],
        (java.lang.Long) state[3],
        (org.aspectj.lang.JoinPoint) state[4]);
    }

}
