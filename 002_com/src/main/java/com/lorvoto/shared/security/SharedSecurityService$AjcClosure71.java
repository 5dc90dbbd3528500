/*
 * Lets around advice proceed into isPaymentContact, which takes one primitive long id and returns
 * a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure71
extends AroundClosure {
    public SharedSecurityService$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed for the long parameter, and the answer is boxed with booleanObject
        // because run returns Object.
        return Conversions.booleanObject(SharedSecurityService.isPaymentContact_aroundBody70((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
