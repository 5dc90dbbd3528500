package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of the woven canUserCreateIntake: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure13 extends AroundClosure {
    public SharedSecurityService$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedSecurityService.canUserCreateIntake_aroundBody12((SharedSecurityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
