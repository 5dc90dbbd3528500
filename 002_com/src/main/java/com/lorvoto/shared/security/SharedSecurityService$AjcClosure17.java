/*
 * Lets AspectJ around advice proceed into SharedSecurityService.isUserFinanceAdmin_aroundBody16
 * with the service and one Long taken from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure17 extends AroundClosure {

    public SharedSecurityService$AjcClosure17(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // No conversion wraps this call, so the body's result is returned unchanged as an Object.
        // The state array holds the service, a Long and the JoinPoint, in that order.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            isUserFinanceAdmin_aroundBody16(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
