/*
 * Lets around advice proceed into isAccountsReceivableContact, which takes one primitive long id
 * and returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure81
extends AroundClosure {
    public SharedSecurityService$AjcClosure81(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The id is unboxed with longValue, and the boolean is boxed so run can hand it back as an
        // Object.
        return Conversions.booleanObject(SharedSecurityService.isAccountsReceivableContact_aroundBody80((SharedSecurityService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]));
    }
}
