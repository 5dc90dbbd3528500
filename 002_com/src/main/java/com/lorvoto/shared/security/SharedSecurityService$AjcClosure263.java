/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.isCLMOnlyUser_aroundBody262 with arguments stored at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure263 extends AroundClosure {

    public SharedSecurityService$AjcClosure263(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint; the primitive boolean result is boxed
        // because run returns Object.
        return Conversions.booleanObject(SharedSecurityService.isCLMOnlyUser_aroundBody262((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
