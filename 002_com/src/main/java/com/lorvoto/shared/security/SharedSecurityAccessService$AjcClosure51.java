/*
 * Closure through which around advice proceeds to hasDocumentAddVersionAccess_aroundBody50 and
 * gets that method's boolean back, boxed as a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure51 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run ignores its args parameter and reads only the state array fixed at construction:
        // slot 0 the service, 1 the id, 2 the context, 3 the join point.
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.hasDocumentAddVersionAccess_aroundBody50(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
