/*
 * Lets around advice proceed into SharedSecurityService.isLegalHoldSetup_aroundBody32 using the
 * arguments held in the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure33 extends AroundClosure {

    public SharedSecurityService$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Casts slots to service, Long and JoinPoint in that order, and wraps the boolean result
        // as a Boolean.
        return Conversions.booleanObject(SharedSecurityService.isLegalHoldSetup_aroundBody32((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
