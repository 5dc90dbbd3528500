/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.getUserProfileByEmail_aroundBody202, passing a single String from the
 * closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure203 extends AroundClosure {

    public SharedSecurityService$AjcClosure203(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The service sits at index 0, the String at 1 and the JoinPoint at 2. The result is
        // returned as is.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserProfileByEmail_aroundBody202(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (org.aspectj.lang.JoinPoint) state[2]);
    }

}
