/*
 * Lets around advice proceed into isLawfirmBudgetContact, which takes one primitive long id and
 * returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure75
extends AroundClosure {
    public SharedSecurityService$AjcClosure75(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed to long, and booleanObject wraps the body's answer for run's Object
        // return type.
        return Conversions.booleanObject(SharedSecurityService.isLawfirmBudgetContact_aroundBody74((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
