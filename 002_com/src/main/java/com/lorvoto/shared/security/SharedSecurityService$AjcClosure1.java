package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of the woven getSecurityQuestions: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure1 extends AroundClosure {
    public SharedSecurityService$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedSecurityService.getSecurityQuestions_aroundBody0((SharedSecurityService) state[0], (JoinPoint) state[1]);
    }
}
