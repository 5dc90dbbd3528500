/*
 * Lets around advice proceed into hasInsightsAccess, which takes two primitive long ids and
 * returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure65
extends AroundClosure {
    public SharedSecurityService$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] and state[2] are unboxed in order, and the boolean answer is boxed with
        // booleanObject because run must return an Object.
        return Conversions.booleanObject(SharedSecurityService.hasInsightsAccess_aroundBody64((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]));
    }
}
