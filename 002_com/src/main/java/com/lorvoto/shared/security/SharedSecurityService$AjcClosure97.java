/*
 * Lets around advice proceed into hasFastTrackAccess, which takes a SecurityContext instead of an
 * id and returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure97
extends AroundClosure {
    public SharedSecurityService$AjcClosure97(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The context in state[1] is cast directly, and the boolean answer is boxed for run's
        // Object return.
        return Conversions.booleanObject(SharedSecurityService.hasFastTrackAccess_aroundBody96((SharedSecurityService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]));
    }
}
