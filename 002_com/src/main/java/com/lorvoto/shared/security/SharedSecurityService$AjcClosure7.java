/*
 * Lets around advice proceed into forceTokenExpiration, passing a boxed Long id and a String from
 * the stored state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure7
extends AroundClosure {
    public SharedSecurityService$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns nothing, so run returns null; the args parameter of run is ignored in
        // favour of state.
        SharedSecurityService.forceTokenExpiration_aroundBody6((SharedSecurityService)state[0], (Long)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
