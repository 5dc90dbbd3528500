/*
 * Lets around advice proceed into SharedSecurityService.canUserUpdateLoginStatus_aroundBody248
 * with the arguments held in the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure249 extends AroundClosure {

    public SharedSecurityService$AjcClosure249(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint; the primitive boolean result is wrapped
        // as a Boolean object for the advice.
        return Conversions.booleanObject(SharedSecurityService.canUserUpdateLoginStatus_aroundBody248((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
