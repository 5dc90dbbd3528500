/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canViewIndemnityPayment_aroundBody178, passing the values captured in the
 * closure state and boxing the boolean it produces.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure179 extends AroundClosure {

    public SharedSecurityService$AjcClosure179(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The casts depend on a fixed layout: the service first, then two Longs, then the
        // JoinPoint. Any change to the advised method's parameters must keep this order in step.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canViewIndemnityPayment_aroundBody178(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
