/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getClientId_aroundBody208, passing
 * a DataClass and a Long taken from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure209 extends AroundClosure {

    public SharedSecurityService$AjcClosure209(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The casts expect the service at index 0, the DataClass at 1, the Long at 2 and the
        // JoinPoint at 3. The result passes through unchanged.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getClientId_aroundBody208(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (com.lorvoto.shared.modules.common.DataClass) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3]);
    }

}
