/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterHasApprovedInvoices_aroundBody258.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure259 extends AroundClosure {
    public SharedMatterService$AjcClosure259(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Same slot layout as the matterHasApprovedInvoices closure: service, Long, security
        // context, join point, with the boolean result boxed.
        return Conversions.booleanObject(SharedMatterService.getMatterHasApprovedInvoices_aroundBody258((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
