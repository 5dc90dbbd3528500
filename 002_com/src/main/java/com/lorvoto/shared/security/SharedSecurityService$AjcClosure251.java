/*
 * Closure that around advice uses to proceed into
 * SharedSecurityService.canUserViewReserveDocuments_aroundBody250 with its stored arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure251 extends AroundClosure {

    public SharedSecurityService$AjcClosure251(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Casts slots to service, SecurityContext and JoinPoint, ignores inArgs, and boxes the
        // boolean so it can be returned as Object.
        return Conversions.booleanObject(SharedSecurityService.canUserViewReserveDocuments_aroundBody250((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
