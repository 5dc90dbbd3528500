/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.resetUserDeviceAuthTokens_aroundBody188, unboxing the long stored in the
 * closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure189 extends AroundClosure {

    public SharedSecurityService$AjcClosure189(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        

            // Conversions.longValue turns the boxed state[1] into a primitive long. The JoinPoint
            // sits at index 2.
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            resetUserDeviceAuthTokens_aroundBody188(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
    
      org.aspectj.runtime.internal.Conversions.
        longValue(
        state[1]),
    
        (org.aspectj.lang.JoinPoint) state[2]);
        // The body returns no value, so run hands back null.
        return null;
    }

}
