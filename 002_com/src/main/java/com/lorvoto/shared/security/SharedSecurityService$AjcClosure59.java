/*
 * Lets around advice proceed into hasReportsAccess, which takes a single primitive long id and
 * answers with a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure59
extends AroundClosure {
    public SharedSecurityService$AjcClosure59(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id is unboxed from state[1], and the boolean result is boxed with booleanObject for
        // run's Object return.
        return Conversions.booleanObject(SharedSecurityService.hasReportsAccess_aroundBody58((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
