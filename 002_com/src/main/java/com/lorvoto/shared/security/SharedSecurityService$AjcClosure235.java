/*
 * Lets around advice proceed into SharedSecurityService.invalidateAllActiveSessions_aroundBody234
 * using the captured arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure235 extends AroundClosure {

    public SharedSecurityService$AjcClosure235(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // State holds service, String, JoinPoint.
        SharedSecurityService.invalidateAllActiveSessions_aroundBody234((SharedSecurityService) state[(0)], (String) state[(1)], (JoinPoint) state[(2)]);
        // The body returns nothing, so the closure yields null to the advice.
        return null;
    }
}
