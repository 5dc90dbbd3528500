/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getUserId_aroundBody196, the
 * overload that takes two Strings and a Long, all read from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure197 extends AroundClosure {

    public SharedSecurityService$AjcClosure197(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must be the service, two Strings, a Long and the JoinPoint, in that
        // order. The result is returned unconverted.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserId_aroundBody196(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.String) state[2],
        (java.lang.Long) state[3],
        (org.aspectj.lang.JoinPoint) state[4]);
    }

}
