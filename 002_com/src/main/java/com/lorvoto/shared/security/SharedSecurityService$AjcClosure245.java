/*
 * Closure that around advice uses to proceed into
 * SharedSecurityService.hasUserAdminRole_aroundBody244 with arguments captured at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure245 extends AroundClosure {

    public SharedSecurityService$AjcClosure245(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint in that order; the boolean result is boxed
        // because run returns Object.
        return Conversions.booleanObject(SharedSecurityService.hasUserAdminRole_aroundBody244((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
