package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of the woven canAccessReserve: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure153 extends AroundClosure {
    public SharedSecurityService$AjcClosure153(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedSecurityService.canAccessReserve_aroundBody152((SharedSecurityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
