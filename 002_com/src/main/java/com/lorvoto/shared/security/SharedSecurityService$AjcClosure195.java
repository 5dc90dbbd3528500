/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getUserId_aroundBody194, passing
 * two Strings from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure195 extends AroundClosure {

    public SharedSecurityService$AjcClosure195(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The body's result passes straight through. The indices are fixed: the service at 0,
        // Strings at 1 and 2, and the JoinPoint at 3.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserId_aroundBody194(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.String) state[2],
        (org.aspectj.lang.JoinPoint) state[3]);
    }

}
