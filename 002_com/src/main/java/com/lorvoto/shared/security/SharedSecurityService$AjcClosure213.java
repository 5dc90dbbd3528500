/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.hasSecondBudgetApproverRole_aroundBody212, unpacking its arguments from
 * the closure state and boxing the boolean it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure213 extends AroundClosure {

    public SharedSecurityService$AjcClosure213(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The order is fixed: the service, two Longs, then the JoinPoint. A different layout
        // throws a ClassCastException before the role check runs.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            hasSecondBudgetApproverRole_aroundBody212(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (java.lang.Long) state[1],
        (java.lang.Long) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
