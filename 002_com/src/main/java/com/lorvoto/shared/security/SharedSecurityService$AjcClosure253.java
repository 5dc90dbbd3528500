/*
 * Lets around advice proceed into the aroundBody252 method of SharedSecurityService with arguments
 * captured at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure253 extends AroundClosure {

    public SharedSecurityService$AjcClosure253(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, String, JoinPoint; the result is returned as is.
        return SharedSecurityService.getParleyProLogoutURL_aroundBody252((SharedSecurityService) state[(0)], (String) state[(1)], (JoinPoint) state[(2)]);
    }
}
