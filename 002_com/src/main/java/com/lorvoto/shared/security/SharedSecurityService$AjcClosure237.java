/*
 * Lets around advice proceed into SharedSecurityService.inactivateSessionForUser_aroundBody236
 * using the arguments stored at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure237 extends AroundClosure {

    public SharedSecurityService$AjcClosure237(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Two String arguments sit between the service and the JoinPoint.
        SharedSecurityService.inactivateSessionForUser_aroundBody236((SharedSecurityService) state[(0)], (String) state[(1)], (String) state[(2)], (JoinPoint) state[(3)]);
        // Null is returned because the body has no result.
        return null;
    }
}
