/*
 * Lets around advice proceed into getParentsWhereUserHasRole, which takes a primitive long id and
 * a role String.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure91
extends AroundClosure {
    public SharedSecurityService$AjcClosure91(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id is unboxed with longValue, the String is cast, and the body's object result is
        // returned without conversion.
        return SharedSecurityService.getParentsWhereUserHasRole_aroundBody90((SharedSecurityService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    }
}
