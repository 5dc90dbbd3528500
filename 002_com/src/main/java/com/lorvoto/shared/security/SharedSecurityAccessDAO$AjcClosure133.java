/*
 * Carries the arguments of one getFeeOfferDocumentReadAccess call so around advice can proceed
 * into the body, whose int result is boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure133 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure133(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Reads from the saved state array rather than the run parameter, so the values of the
        // intercepted call are reused.
        return Conversions.intObject(SharedSecurityAccessDAO.getFeeOfferDocumentReadAccess_aroundBody132((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
