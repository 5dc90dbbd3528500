/*
 * Lets AspectJ around advice proceed into SharedSecurityService.getUserIdForSsoId_aroundBody204,
 * passing a String, a Long and a boolean from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure205 extends AroundClosure {

    public SharedSecurityService$AjcClosure205(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // state[3] holds a boxed boolean that Conversions.booleanValue unwraps into a primitive.
        // The String is at index 1, the Long at 2 and the JoinPoint at 4, and the result passes
        // through unconverted.
        return 
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            getUserIdForSsoId_aroundBody204(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.Long) state[2],
    
        org.aspectj.runtime.internal.Conversions.
        booleanValue(
        state[3]),
    
        (org.aspectj.lang.JoinPoint) state[4]);
    }

}
