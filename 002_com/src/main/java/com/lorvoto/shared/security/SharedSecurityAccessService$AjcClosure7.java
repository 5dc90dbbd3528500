/*
 * Lets around advice proceed to the void checkSecurityAccess_aroundBody6, which takes a context, a
 * SecurityType and an untyped target; run always returns null because the body yields no value.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessService$AjcClosure7 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        SecurityType securityType = (SecurityType) state[2];
        // The target stays an Object with no cast, so any type passes through; the join point sits
        // at slot 4 because three arguments precede it.
        Object target = state[3];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[4];
        SharedSecurityAccessService.checkSecurityAccess_aroundBody6(sharedSecurityAccessService, securityContext, securityType, target, joinPoint);
        return null;
    }
}
