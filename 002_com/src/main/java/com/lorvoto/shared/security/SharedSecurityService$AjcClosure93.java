/*
 * Lets around advice proceed into getFeeStructureAccessLevels, which takes two primitive long ids
 * and returns the body's object result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure93
extends AroundClosure {
    public SharedSecurityService$AjcClosure93(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both ids are unboxed in state order. No boxing of the result is needed because it is
        // already an object.
        return SharedSecurityService.getFeeStructureAccessLevels_aroundBody92((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]);
    }
}
