/*
 * Closure that around advice uses to proceed into the aroundBody266 method of
 * SharedSecurityService with its captured arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure267 extends AroundClosure {

    public SharedSecurityService$AjcClosure267(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint in that order; inArgs is ignored and the
        // boolean result is boxed.
        return Conversions.booleanObject(SharedSecurityService.canUserAccessProtege_aroundBody266((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
