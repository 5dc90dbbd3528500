/*
 * Lets around advice proceed into hasMatterSetupRole, which takes a single primitive long id and
 * answers with a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure57
extends AroundClosure {
    public SharedSecurityService$AjcClosure57(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed for the long parameter, and booleanObject wraps the answer because
        // run returns Object.
        return Conversions.booleanObject(SharedSecurityService.hasMatterSetupRole_aroundBody56((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
