/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.checkLawFirmOfficeClient_aroundBody270 using the arguments stored at
 * construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure271 extends AroundClosure {

    public SharedSecurityService$AjcClosure271(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots 1 and 2 hold boxed numbers that Conversions unwraps to primitive longs for the
        // call; the boolean result is boxed again for the Object return.
        return Conversions.booleanObject(SharedSecurityService.checkLawFirmOfficeClient_aroundBody270((SharedSecurityService) state[(0)], Conversions.longValue(state[(1)]), Conversions.longValue(state[(2)]), (JoinPoint) state[(3)]));
    }
}
