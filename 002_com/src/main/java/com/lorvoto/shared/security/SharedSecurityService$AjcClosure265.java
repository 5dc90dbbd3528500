/*
 * Lets around advice proceed into SharedSecurityService.canUserAccessPhase2Features_aroundBody264
 * using the arguments captured in its state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure265 extends AroundClosure {

    public SharedSecurityService$AjcClosure265(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slot 1 stays a Long, but slot 2 is unwrapped by Conversions to a primitive boolean
        // before the call; the boolean result is boxed.
        return Conversions.booleanObject(SharedSecurityService.canUserAccessPhase2Features_aroundBody264((SharedSecurityService) state[(0)], (Long) state[(1)], Conversions.booleanValue(state[(2)]), (JoinPoint) state[(3)]));
    }
}
