/*
 * Lets around advice proceed into invalidateHasRoleCache, which takes two primitive long ids and a
 * String.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure49
extends AroundClosure {
    /**
     * The state array is packed by the advice at the join point, and run reads it by fixed index.
     */
    public SharedSecurityService$AjcClosure49(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedSecurityService.invalidateHasRoleCache_aroundBody48((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String)state[3], (JoinPoint)state[4]);
        // The body returns nothing, so null satisfies run's Object return type.
        return null;
    }
}
