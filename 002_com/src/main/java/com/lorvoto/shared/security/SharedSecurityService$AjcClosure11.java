package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of the woven canUserSetupMatter: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure11 extends AroundClosure {
    public SharedSecurityService$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedSecurityService.canUserSetupMatter_aroundBody10((SharedSecurityService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
