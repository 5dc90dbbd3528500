/*
 * Closure that around advice uses to proceed into
 * SharedSecurityService.hasRoleForInvoiceDeleteAction_aroundBody232 with its stored arguments.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure233 extends AroundClosure {

    public SharedSecurityService$AjcClosure233(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Casts slots to service, Long and JoinPoint, ignores inArgs, and boxes the boolean result
        // so run can return Object.
        return Conversions.booleanObject(SharedSecurityService.hasRoleForInvoiceDeleteAction_aroundBody232((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
