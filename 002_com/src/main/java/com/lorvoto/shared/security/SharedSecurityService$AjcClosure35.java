/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.isLegalHoldAdmin_aroundBody34 with the arguments captured at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure35 extends AroundClosure {

    public SharedSecurityService$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; inArgs is not read, and the boolean result is boxed
        // for the Object return.
        return Conversions.booleanObject(SharedSecurityService.isLegalHoldAdmin_aroundBody34((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
