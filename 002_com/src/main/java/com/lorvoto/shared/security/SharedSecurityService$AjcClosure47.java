/*
 * Lets around advice proceed into the three-argument hasRole body, whose first id is a boxed Long
 * and whose second is a primitive long.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure47
extends AroundClosure {
    public SharedSecurityService$AjcClosure47(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The mixed handling mirrors the body's signature: state[1] is cast to Long and may stay
        // null, while state[2] is unboxed.
        return Conversions.booleanObject(SharedSecurityService.hasRole_aroundBody46((SharedSecurityService)state[0], (Long)state[1], Conversions.longValue(state[2]), (String)state[3], (JoinPoint)state[4]));
    }
}
