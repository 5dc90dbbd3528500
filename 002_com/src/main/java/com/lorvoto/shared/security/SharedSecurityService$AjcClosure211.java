/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.isBudgetTemplateAdminAtGivenEntity_aroundBody210, passing the values
 * captured in the closure state and boxing the boolean answer.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure211 extends AroundClosure {

    public SharedSecurityService$AjcClosure211(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service, two Longs and the JoinPoint at indices 0 to 3.
        // Conversions.booleanObject wraps the result, for example true becomes Boolean.TRUE.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            isBudgetTemplateAdminAtGivenEntity_aroundBody210(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
