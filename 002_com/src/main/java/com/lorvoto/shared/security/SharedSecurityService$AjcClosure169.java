/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessConfigurableFieldsPrototype_aroundBody168, passing the values
 * captured in the closure state and boxing the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure169 extends AroundClosure {

    public SharedSecurityService$AjcClosure169(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array is cast in a fixed order: the service, two Longs, then the JoinPoint. A
        // mismatch throws a ClassCastException before the check runs.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessConfigurableFieldsPrototype_aroundBody168(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
