/*
 * Bridges around advice to the list overload checkInvoiceRead_aroundBody70, passing a raw List of
 * ids with the context and join point and boxing the returned boolean.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure71 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast only to a raw List, so the element type is not checked here.
        List ids = (List) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkInvoiceRead_aroundBody70(sharedSecurityAccessService, ids, securityContext, joinPoint));
    }
}
