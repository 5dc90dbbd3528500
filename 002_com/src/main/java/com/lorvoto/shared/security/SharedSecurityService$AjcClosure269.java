/*
 * Lets around advice proceed into SharedSecurityService.isIpAddressMatch_aroundBody268 with the
 * arguments held in the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure269 extends AroundClosure {

    public SharedSecurityService$AjcClosure269(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Two Strings sit between the service and the JoinPoint; the boolean comparison result is
        // boxed so it can be returned as Object.
        return Conversions.booleanObject(SharedSecurityService.isIpAddressMatch_aroundBody268((SharedSecurityService) state[(0)], (String) state[(1)], (String) state[(2)], (JoinPoint) state[(3)]));
    }
}
