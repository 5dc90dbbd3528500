/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.isInvalidSession_aroundBody238 with its captured arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure239 extends AroundClosure {

    public SharedSecurityService$AjcClosure239(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, String, JoinPoint; inArgs is ignored and the boolean result is boxed
        // to fit the Object return.
        return Conversions.booleanObject(SharedSecurityService.isInvalidSession_aroundBody238((SharedSecurityService) state[(0)], (String) state[(1)], (JoinPoint) state[(2)]));
    }
}
