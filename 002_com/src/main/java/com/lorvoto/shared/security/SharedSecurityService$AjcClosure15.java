package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of the woven canViewIntakeSavedView: run resumes its body from the state array (this, arguments, join
 * point).
 */
public class SharedSecurityService$AjcClosure15 extends AroundClosure {
    public SharedSecurityService$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedSecurityService.canViewIntakeSavedView_aroundBody14((SharedSecurityService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
