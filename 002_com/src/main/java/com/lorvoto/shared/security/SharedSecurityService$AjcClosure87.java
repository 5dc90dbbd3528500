/*
 * Lets around advice proceed into isLawfirmDocumentAdmin, which takes one primitive long id and
 * returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure87
extends AroundClosure {
    public SharedSecurityService$AjcClosure87(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed for the long parameter, and the boolean answer is boxed with
        // booleanObject for run's Object return.
        return Conversions.booleanObject(SharedSecurityService.isLawfirmDocumentAdmin_aroundBody86((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
