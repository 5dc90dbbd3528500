/*
 * List counterpart of AjcClosure73: run hands a raw List of ids, the context and the join point to
 * checkInvoiceWrite_aroundBody74 and boxes the boolean it returns.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure75 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the single-id closure, slot 1 is cast only to List, so its elements are not
        // checked here.
        List ids = (List) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkInvoiceWrite_aroundBody74(sharedSecurityAccessService, ids, securityContext, joinPoint));
    }
}
