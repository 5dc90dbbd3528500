/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.canUserAccessWAMData_aroundBody228, using the arguments captured in its
 * state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure229 extends AroundClosure {

    public SharedSecurityService$AjcClosure229(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, Long, JoinPoint in that order; a mismatch would
        // throw ClassCastException here, and the boolean result is boxed.
        return Conversions.booleanObject(SharedSecurityService.canUserAccessWAMData_aroundBody228((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (Long) state[(2)], (JoinPoint) state[(3)]));
    }
}
