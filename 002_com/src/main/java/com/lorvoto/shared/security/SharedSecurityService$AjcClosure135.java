package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of the woven hasLegalHoldAccess: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure135 extends AroundClosure {
    public SharedSecurityService$AjcClosure135(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedSecurityService.hasLegalHoldAccess_aroundBody134((SharedSecurityService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
