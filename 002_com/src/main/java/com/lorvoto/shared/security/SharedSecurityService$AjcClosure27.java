/*
 * Lets around advice proceed into SharedSecurityService.canUserSetupContact_aroundBody26 using the
 * captured argument array.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure27 extends AroundClosure {

    public SharedSecurityService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; the result is returned without conversion.
        return SharedSecurityService.canUserSetupContact_aroundBody26((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]);
    }
}
