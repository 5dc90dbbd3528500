/*
 * Lets around advice proceed into SharedSecurityService.getWamSSOLogoutURL_aroundBody230 using the
 * captured argument array.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure231 extends AroundClosure {

    public SharedSecurityService$AjcClosure231(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Two Long arguments follow the service, with the JoinPoint last; the result is returned
        // as is, with no boxing.
        return SharedSecurityService.getWamSSOLogoutURL_aroundBody230((SharedSecurityService) state[(0)], (Long) state[(1)], (Long) state[(2)], (JoinPoint) state[(3)]);
    }
}
