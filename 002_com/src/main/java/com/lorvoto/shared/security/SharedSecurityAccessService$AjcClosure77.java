/*
 * Proceed path for the invoice note write check: run unpacks the service, id, context and join
 * point from state and returns the boolean from checkInvoiceNoteWriteAccess_aroundBody76, boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure77 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run's args parameter is ignored; every value comes from the state array captured when
        // the closure was constructed.
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkInvoiceNoteWriteAccess_aroundBody76(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
