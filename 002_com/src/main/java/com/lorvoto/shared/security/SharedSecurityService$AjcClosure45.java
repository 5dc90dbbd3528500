/*
 * Lets around advice proceed into the two-argument hasRole body, which takes a primitive long id
 * and a role String.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure45
extends AroundClosure {
    public SharedSecurityService$AjcClosure45(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id is unboxed with longValue, and the boolean answer is boxed with booleanObject so
        // it fits run's Object return.
        return Conversions.booleanObject(SharedSecurityService.hasRole_aroundBody44((SharedSecurityService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]));
    }
}
