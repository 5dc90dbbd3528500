/*
 * Lets around advice proceed into SharedSecurityService.isDocumentSearchTabVisible_aroundBody256,
 * the form taking a primitive long, a Long and a boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure257 extends AroundClosure {

    public SharedSecurityService$AjcClosure257(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots 1 and 3 hold boxed values that Conversions unwraps to a primitive long and
        // boolean, while slot 2 stays a Long; the boolean result is boxed again.
        return Conversions.booleanObject(SharedSecurityService.isDocumentSearchTabVisible_aroundBody256((SharedSecurityService) state[(0)], Conversions.longValue(state[(1)]), (Long) state[(2)], Conversions.booleanValue(state[(3)]), (JoinPoint) state[(4)]));
    }
}
