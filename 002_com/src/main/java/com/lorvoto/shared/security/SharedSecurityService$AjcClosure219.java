/*
 * Lets AspectJ around advice proceed into SharedSecurityService.canEditIntake_aroundBody218,
 * passing a MatterDTO and a SecurityContext taken from the closure state and boxing the boolean
 * answer.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure219 extends AroundClosure {

    public SharedSecurityService$AjcClosure219(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        // The state array must hold the service, the MatterDTO, the SecurityContext and the
        // JoinPoint, in that order. Conversions.booleanObject wraps the result so run can return
        // it as an Object.
        return 
    org.aspectj.runtime.internal.Conversions.
    booleanObject(
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            canEditIntake_aroundBody218(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
        (com.lorvoto.shared.modules.matters.dto.MatterDTO) state[1],
        (com.lorvoto.shared.security.SecurityContext) state[2],
        (org.aspectj.lang.JoinPoint) state[3])
    );
    }

}
