/*
 * Lets around advice proceed to checkInvoiceRead_aroundBody66, the single-id invoice read check,
 * and returns its boolean boxed; AjcClosure71 handles the List overload.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure67 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a Long here; a List in that slot, as the list overload uses, fails the
        // cast.
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkInvoiceRead_aroundBody66(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
