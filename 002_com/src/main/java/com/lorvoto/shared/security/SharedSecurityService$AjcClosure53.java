/*
 * Lets around advice proceed into hasAnyRole with a primitive long id and a String array of role
 * names.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure53
extends AroundClosure {
    public SharedSecurityService$AjcClosure53(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed to long and the array is cast directly. The boolean result is boxed
        // to satisfy run's Object return.
        return Conversions.booleanObject(SharedSecurityService.hasAnyRole_aroundBody52((SharedSecurityService)state[0], Conversions.longValue(state[1]), (String[])state[2], (JoinPoint)state[3]));
    }
}
