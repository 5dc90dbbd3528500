/*
 * Lets around advice proceed into resetPassword, which takes a boxed Long id, and returns the
 * body's result unchanged.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure5
extends AroundClosure {
    public SharedSecurityService$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // No conversion is applied, because both the id and the return value are already objects.
        return SharedSecurityService.resetPassword_aroundBody4((SharedSecurityService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
