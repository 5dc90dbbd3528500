/*
 * Lets around advice proceed into hasWorkflowRole, which takes one primitive long id and returns a
 * boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure83
extends AroundClosure {
    public SharedSecurityService$AjcClosure83(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed to long, and booleanObject wraps the body's answer because run's
        // return type is Object.
        return Conversions.booleanObject(SharedSecurityService.hasWorkflowRole_aroundBody82((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
