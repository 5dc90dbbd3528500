/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * matterHasApprovedInvoices_aroundBody256.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure257 extends AroundClosure {
    public SharedMatterService$AjcClosure257(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, which Conversions.booleanObject boxes so it can
        // leave run as an Object.
        return Conversions.booleanObject(SharedMatterService.matterHasApprovedInvoices_aroundBody256((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
