/*
 * Lets AspectJ around advice proceed into SharedSecurityService.canAccessWorkIntake_aroundBody160,
 * passing the values captured in the closure state and boxing the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure161 extends AroundClosure {

    public SharedSecurityService$AjcClosure161(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array is read as the service, two Longs and the JoinPoint at index 3.
        // Conversions.booleanObject wraps the primitive result so run can return an Object.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessWorkIntake_aroundBody160(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
