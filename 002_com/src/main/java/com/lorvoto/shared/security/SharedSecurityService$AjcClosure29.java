/*
 * Lets around advice proceed into
 * SharedSecurityService.canUserAcknowledgeBillingGuideline_aroundBody28 using the captured
 * argument array.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure29 extends AroundClosure {

    public SharedSecurityService$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; the result is returned unconverted.
        return SharedSecurityService.canUserAcknowledgeBillingGuideline_aroundBody28((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]);
    }
}
