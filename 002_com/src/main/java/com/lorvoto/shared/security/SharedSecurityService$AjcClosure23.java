/*
 * Lets around advice proceed into SharedSecurityService.isUserContactAdmin_aroundBody22 with the
 * arguments held in the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure23 extends AroundClosure {

    public SharedSecurityService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // The body's result is already a reference, so it is returned without conversion; slots
        // are service, Long, JoinPoint.
        return SharedSecurityService.isUserContactAdmin_aroundBody22((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]);
    }
}
