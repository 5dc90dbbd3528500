/*
 * Replays a getFeeOfferReadAccess call for around advice; this body returns an int, which is boxed
 * as an Integer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure13 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure13(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The slots after the receiver are two Long values and the JoinPoint, matching the body's
        // parameters.
        return Conversions.intObject(SharedSecurityAccessDAO.getFeeOfferReadAccess_aroundBody12((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
