/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.canAccessConfigurableFieldsPrototype_aroundBody170, passing the arguments
 * captured in the closure state and boxing the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure171 extends AroundClosure {

    public SharedSecurityService$AjcClosure171(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service at index 0, Longs at 1 and 2, and the JoinPoint at
        // 3. The primitive result is wrapped by Conversions.booleanObject.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessConfigurableFieldsPrototype_aroundBody170(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
