/*
 * Closure that around advice uses to proceed into
 * SharedSecurityService.isLegalRequestAdmin_aroundBody30 with its stored arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure31 extends AroundClosure {

    public SharedSecurityService$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; inArgs is ignored and the boolean result is boxed
        // because run returns Object.
        return Conversions.booleanObject(SharedSecurityService.isLegalRequestAdmin_aroundBody30((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
