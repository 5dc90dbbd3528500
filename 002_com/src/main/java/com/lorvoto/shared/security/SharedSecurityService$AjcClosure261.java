/*
 * Lets around advice proceed into SharedSecurityService.getUserIdToValidateLoginId_aroundBody260
 * using the captured arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure261 extends AroundClosure {

    public SharedSecurityService$AjcClosure261(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Two Strings follow the service and precede the JoinPoint; the result is returned
        // unconverted.
        return SharedSecurityService.getUserIdToValidateLoginId_aroundBody260((SharedSecurityService) state[(0)], (String) state[(1)], (String) state[(2)], (JoinPoint) state[(3)]);
    }
}
