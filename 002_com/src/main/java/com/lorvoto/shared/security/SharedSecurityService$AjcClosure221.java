/*
 * Lets AspectJ around advice proceed into SharedSecurityService.canEditIntake_aroundBody220,
 * replaying the arguments captured when the closure was built.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure221 extends AroundClosure {

    public SharedSecurityService$AjcClosure221(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Reads the service, Long, SecurityContext and JoinPoint from state, ignoring inArgs, and
        // boxes the boolean result because run returns Object.
        return Conversions.booleanObject(SharedSecurityService.canEditIntake_aroundBody220((SharedSecurityService) state[(0)], (Long) state[(1)], (SecurityContext) state[(2)], (JoinPoint) state[(3)]));
    }
}
