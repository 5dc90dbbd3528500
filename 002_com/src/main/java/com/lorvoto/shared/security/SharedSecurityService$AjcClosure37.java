/*
 * Lets AspectJ around advice proceed into the hasRoleAtAnyLevel body that takes two Long ids and a
 * String array. The stored state holds the service first and the JoinPoint last.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure37
extends AroundClosure {
    public SharedSecurityService$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The ids stay boxed Long casts, so a null passes through. The boolean result is boxed
        // because run must return Object.
        return Conversions.booleanObject(SharedSecurityService.hasRoleAtAnyLevel_aroundBody36((SharedSecurityService)state[0], (Long)state[1], (Long)state[2], (String[])state[3], (JoinPoint)state[4]));
    }
}
