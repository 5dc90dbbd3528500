/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.updateWebSessionForWAMLogin_aroundBody186, which returns no value,
 * forwarding sixteen entries from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure187 extends AroundClosure {

    public SharedSecurityService$AjcClosure187(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        

            // The layout is fixed: the service at index 0, thirteen Strings at indices 1 to 13,
            // and a boxed boolean at 14 that Conversions.booleanValue unwraps, then the JoinPoint
            // at 15. Adding or reordering a String parameter shifts every later index.
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            updateWebSessionForWAMLogin_aroundBody186(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.String) state[1],
        (java.lang.String) state[2],
        (java.lang.String) state[3],
        (java.lang.String) state[4],
        (java.lang.String) state[5],
        (java.lang.String) state[6],
        (java.lang.String) state[7],
        (java.lang.String) state[8],
        (java.lang.String) state[9],
        (java.lang.String) state[10],
        (java.lang.String) state[11],
        (java.lang.String) state[12],
        (java.lang.String) state[13],
    
        org.aspectj.runtime.internal.Conversions.
        booleanValue(
        state[14]),
    
        (org.aspectj.lang.JoinPoint) state[15]);
        // Null is returned because the body produces no value, yet run must return an Object.
        return null;
    }

}
