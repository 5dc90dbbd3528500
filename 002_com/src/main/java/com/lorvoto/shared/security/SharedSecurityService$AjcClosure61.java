/*
 * Lets around advice proceed into getReportsLevel with one primitive long id and returns whatever
 * object the body produces.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure61
extends AroundClosure {
    public SharedSecurityService$AjcClosure61(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the id needs unboxing here, because the result is already an object.
        return SharedSecurityService.getReportsLevel_aroundBody60((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    }
}
