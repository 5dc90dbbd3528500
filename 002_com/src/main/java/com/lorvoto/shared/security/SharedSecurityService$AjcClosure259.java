/*
 * Closure that around advice uses to proceed into
 * SharedSecurityService.canCreateLegalRequest_aroundBody258 with the arguments held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure259 extends AroundClosure {

    public SharedSecurityService$AjcClosure259(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint in that order; inArgs is ignored and the
        // boolean result is boxed into a Boolean.
        return Conversions.booleanObject(SharedSecurityService.canCreateLegalRequest_aroundBody258((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
