/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.hasParentLevelUserAdminRole_aroundBody246 using its stored arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure247 extends AroundClosure {

    public SharedSecurityService$AjcClosure247(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Here the Long precedes the SecurityContext: slots are service, Long, SecurityContext,
        // JoinPoint; inArgs is ignored and the boolean is boxed.
        return Conversions.booleanObject(SharedSecurityService.hasParentLevelUserAdminRole_aroundBody246((SharedSecurityService) state[(0)], (Long) state[(1)], (SecurityContext) state[(2)], (JoinPoint) state[(3)]));
    }
}
