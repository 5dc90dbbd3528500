/*
 * Lets around advice proceed into updateSecurityQuestion, passing a primitive long id, a primitive
 * int and a String from the stored state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure9
extends AroundClosure {
    public SharedSecurityService$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is unboxed with longValue and state[2] with intValue, matching the body's
        // primitive parameters.
        SharedSecurityService.updateSecurityQuestion_aroundBody8((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (String)state[3], (JoinPoint)state[4]);
        // The body returns nothing, so null fills run's Object return.
        return null;
    }
}
