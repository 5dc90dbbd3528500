/*
 * Lets around advice proceed into hasFeesAccess, which takes one primitive long id and returns a
 * boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure95
extends AroundClosure {
    public SharedSecurityService$AjcClosure95(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed to long, and the boolean result is boxed with booleanObject because
        // run must return an Object.
        return Conversions.booleanObject(SharedSecurityService.hasFeesAccess_aroundBody94((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
