/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.isUserAccrualDeleteAdmin_aroundBody20 with the service and one Long taken
 * from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure21 extends AroundClosure {

    public SharedSecurityService$AjcClosure21(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // No boxing is applied, so the body's result reaches the advice as is. The state array
        // holds the service, a Long and the JoinPoint, in that order.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            isUserAccrualDeleteAdmin_aroundBody20(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
