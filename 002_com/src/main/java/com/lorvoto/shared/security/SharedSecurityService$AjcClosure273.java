/*
 * Lets around advice proceed into
 * SharedSecurityService.hasRoleForInvoiceDeleteActionClient_aroundBody272 with the arguments held
 * in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure273 extends AroundClosure {

    public SharedSecurityService$AjcClosure273(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Unlike the Long form, slot 1 is unwrapped by Conversions to a primitive long; the
        // boolean result is boxed into a Boolean.
        return Conversions.booleanObject(SharedSecurityService.hasRoleForInvoiceDeleteActionClient_aroundBody272((SharedSecurityService) state[(0)], Conversions.longValue(state[(1)]), (JoinPoint) state[(2)]));
    }
}
