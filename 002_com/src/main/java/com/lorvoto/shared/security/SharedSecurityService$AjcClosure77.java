/*
 * Lets around advice proceed into isPartnerContact, which takes one primitive long id and returns
 * a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure77
extends AroundClosure {
    public SharedSecurityService$AjcClosure77(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id is unboxed from state[1], and the boolean result is boxed because run must return
        // an Object.
        return Conversions.booleanObject(SharedSecurityService.isPartnerContact_aroundBody76((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
