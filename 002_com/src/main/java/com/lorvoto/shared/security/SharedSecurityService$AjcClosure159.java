/*
 * Lets AspectJ around advice proceed into the billing-guidelines check by calling
 * SharedSecurityService.canAccessBillingGuidelines_aroundBody158 with the values held in the
 * closure state, then boxing its boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure159 extends AroundClosure {

    public SharedSecurityService$AjcClosure159(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service, two Longs, a SecurityContext and the JoinPoint,
        // in that order. Any other order or type fails here with a ClassCastException.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessBillingGuidelines_aroundBody158(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (com.lorvoto.shared.security.SecurityContext) state[3],
        (org.aspectj.lang.JoinPoint) state[4])
    );
    }

}
