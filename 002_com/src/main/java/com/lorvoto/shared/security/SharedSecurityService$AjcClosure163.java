/*
 * Lets AspectJ around advice proceed into SharedSecurityService.canAccessWorkIntake_aroundBody162,
 * unpacking its arguments from the closure state and boxing the boolean answer.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure163 extends AroundClosure {

    public SharedSecurityService$AjcClosure163(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The argument order is fixed: the service at 0, Longs at 1 and 2, the JoinPoint at 3. A
        // true result comes back as Boolean.TRUE and a false one as Boolean.FALSE.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canAccessWorkIntake_aroundBody162(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
