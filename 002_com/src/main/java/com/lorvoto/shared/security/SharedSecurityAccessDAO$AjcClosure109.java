/*
 * Proceeds into the checkSubscriptionRead body with arguments captured when around advice built
 * this closure, and boxes the boolean outcome.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure109 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure109(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Index 0 holds the DAO instance the static body acts on; indexes 1 to 3 follow its
        // parameters.
        return Conversions.booleanObject(SharedSecurityAccessDAO.checkSubscriptionRead_aroundBody108((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
