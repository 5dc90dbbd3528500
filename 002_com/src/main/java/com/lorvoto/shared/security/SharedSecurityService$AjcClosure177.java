/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canViewIndemnityPayment_aroundBody176 with the arguments held in the
 * closure state, and returns the boolean result boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure177 extends AroundClosure {

    public SharedSecurityService$AjcClosure177(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service, two Longs and the JoinPoint at indices 0 to 3.
        // Conversions.booleanObject wraps the primitive result for the Object return.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canViewIndemnityPayment_aroundBody176(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
