/*
 * Lets around advice proceed into isAdminContact, which takes one primitive long id and returns a
 * boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure79
extends AroundClosure {
    public SharedSecurityService$AjcClosure79(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed for the long parameter, and the answer is boxed with booleanObject
        // to fit run's Object return.
        return Conversions.booleanObject(SharedSecurityService.isAdminContact_aroundBody78((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
