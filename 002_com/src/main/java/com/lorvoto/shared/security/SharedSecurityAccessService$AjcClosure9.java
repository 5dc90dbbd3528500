/*
 * Lets around advice proceed to the void checkSecurityAccess_aroundBody8, which takes a context, a
 * SecurityCheckDTO and two untyped targets; run returns null because there is no result to box.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure9 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        SecurityCheckDTO securityCheck = (SecurityCheckDTO) state[2];
        // Both targets stay Object and are passed on uncast; the four arguments ahead of the join
        // point push it to slot 5.
        Object target = state[3];
        Object additionalTarget = state[4];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[5];
        SharedSecurityAccessService.checkSecurityAccess_aroundBody8(sharedSecurityAccessService, securityContext, securityCheck, target, additionalTarget, joinPoint);
        return null;
    }
}
