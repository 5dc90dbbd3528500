/*
 * Proceed path for the intake read check: run calls checkIntakeRead_aroundBody56 with the values
 * stored at construction and boxes the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure57 extends AroundClosure {
    public SharedSecurityAccessService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Long id = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        Object[] closureState = state;
        // Slot 0 is the service that receives the call and slot 3 the join point, which is passed
        // last to match the body's parameter order.
        SharedSecurityAccessService sharedSecurityAccessService = (SharedSecurityAccessService) closureState[0];
        JoinPoint joinPoint = (JoinPoint) closureState[3];
        return Conversions.booleanObject(SharedSecurityAccessService.checkIntakeRead_aroundBody56(sharedSecurityAccessService, id, securityContext, joinPoint));
    }
}
