/*
 * Lets around advice proceed into getOfficesWhereUserHasRole, which takes a primitive long id and
 * a role String.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure89
extends AroundClosure {
    public SharedSecurityService$AjcClosure89(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the id is unboxed. The body's object result is returned unchanged, so no boxing is
        // needed.
        return SharedSecurityService.getOfficesWhereUserHasRole_aroundBody88((SharedSecurityService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    }
}
