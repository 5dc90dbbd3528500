/*
 * Lets around advice proceed into hasInsightAccessForLawFirm, which takes one primitive long id
 * and returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure69
extends AroundClosure {
    public SharedSecurityService$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id in state[1] is unboxed, and the boolean is boxed with booleanObject to fit run's
        // Object return.
        return Conversions.booleanObject(SharedSecurityService.hasInsightAccessForLawFirm_aroundBody68((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
