/*
 * Lets around advice proceed into getClientOfficesWithRoles. It passes the service, a Long id and
 * an untyped List from the stored state.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure41
extends AroundClosure {
    public SharedSecurityService$AjcClosure41(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's object result is returned as is, and the args handed to run are not read.
        return SharedSecurityService.getClientOfficesWithRoles_aroundBody40((SharedSecurityService)state[0], (Long)state[1], (List)state[2], (JoinPoint)state[3]);
    }
}
