/*
 * Lets around advice proceed into SharedSecurityService.getSecurityQuestion_aroundBody2 with
 * arguments captured at construction.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure3 extends AroundClosure {

    public SharedSecurityService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Integer, JoinPoint; the result is passed back as is.
        return SharedSecurityService.getSecurityQuestion_aroundBody2((SharedSecurityService) state[(0)], (Integer) state[(1)], (JoinPoint) state[(2)]);
    }
}
