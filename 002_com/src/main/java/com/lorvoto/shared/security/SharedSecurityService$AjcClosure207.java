/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getX509Certificates_aroundBody206,
 * passing one Long from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure207 extends AroundClosure {

    public SharedSecurityService$AjcClosure207(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array is read as service, Long, JoinPoint. The certificates result is returned
        // without conversion.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getX509Certificates_aroundBody206(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
