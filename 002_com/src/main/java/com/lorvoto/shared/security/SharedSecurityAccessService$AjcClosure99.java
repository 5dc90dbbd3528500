/*
 * Proceeds to checkCalendarEventInstanceAccess_aroundBody98 for around advice, passing a context,
 * a SecurityCheckDTO and an untyped target; unlike the two checkSecurityAccess closures, this body
 * returns a boolean, which run boxes.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure99 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SecurityContext securityContext = (SecurityContext) state[1];
        SecurityCheckDTO securityCheck = (SecurityCheckDTO) state[2];
        // The target is passed on as a plain Object without a cast; the join point is at slot 4,
        // after three arguments.
        Object target = state[3];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[4];
        return Conversions.booleanObject(SharedSecurityAccessService.checkCalendarEventInstanceAccess_aroundBody98(sharedSecurityAccessService, securityContext, securityCheck, target, joinPoint));
    }
}
