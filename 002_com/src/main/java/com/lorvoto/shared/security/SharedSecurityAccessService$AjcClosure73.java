/*
 * Calls checkInvoiceWrite_aroundBody72 with one Long id, so around advice can proceed to the
 * single-invoice write check; its boolean result is boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure73 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a Long; AjcClosure75 covers the List overload of the same write check.
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkInvoiceWrite_aroundBody72(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
