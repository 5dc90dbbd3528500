/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.isUserAccrualViewAdmin_aroundBody18 with the service and one Long taken
 * from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure19 extends AroundClosure {

    public SharedSecurityService$AjcClosure19(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The result passes through as an Object with no conversion. The state array holds the
        // service, a Long and the JoinPoint, in that order.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            isUserAccrualViewAdmin_aroundBody18(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
