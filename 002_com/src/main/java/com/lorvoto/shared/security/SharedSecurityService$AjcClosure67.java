/*
 * Lets around advice proceed into hasInsightsAccessForDNA, which takes two primitive long ids and
 * returns a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure67
extends AroundClosure {
    public SharedSecurityService$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both ids are unboxed with longValue in the order the body declares them. The result is
        // boxed so run can hand it back as Object.
        return Conversions.booleanObject(SharedSecurityService.hasInsightsAccessForDNA_aroundBody66((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]));
    }
}
