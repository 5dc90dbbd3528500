/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.getUserProfileByEntityId_aroundBody200, passing a single Long from the
 * closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure201 extends AroundClosure {

    public SharedSecurityService$AjcClosure201(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array holds only three entries: the service, a Long and the JoinPoint.
        // Whatever the body returns passes through unchanged.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserProfileByEntityId_aroundBody200(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
