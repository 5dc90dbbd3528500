/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getUserProfile_aroundBody192,
 * passing two Strings from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure193 extends AroundClosure {

    public SharedSecurityService$AjcClosure193(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The result is returned as is, without boxing. The state array holds the service, two
        // Strings and the JoinPoint, in that order, and a mismatch fails at the casts.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserProfile_aroundBody192(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.String) state[2],
        (org.aspectj.lang.JoinPoint) state[3]);
    }

}
