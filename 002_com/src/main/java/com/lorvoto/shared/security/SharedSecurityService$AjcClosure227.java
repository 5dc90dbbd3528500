/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.canUserAccessWamAdministration_aroundBody226, using the arguments captured
 * in its state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure227 extends AroundClosure {

    public SharedSecurityService$AjcClosure227(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Unlike the intake check, the SecurityContext comes before the Long here: slots are
        // service, SecurityContext, Long, JoinPoint, and the boolean is boxed.
        return Conversions.booleanObject(SharedSecurityService.canUserAccessWamAdministration_aroundBody226((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (Long) state[(2)], (JoinPoint) state[(3)]));
    }
}
