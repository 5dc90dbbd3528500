/*
 * Lets around advice proceed into the hasRoleAtAnyLevel overload that takes primitive long ids and
 * a single role String.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure39
extends AroundClosure {
    public SharedSecurityService$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.longValue unboxes state[1] and state[2] for the long parameters, where the
        // String-array overload in AjcClosure37 casts to Long instead. The boolean is boxed back
        // for run.
        return Conversions.booleanObject(SharedSecurityService.hasRoleAtAnyLevel_aroundBody38((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String)state[3], (JoinPoint)state[4]));
    }
}
