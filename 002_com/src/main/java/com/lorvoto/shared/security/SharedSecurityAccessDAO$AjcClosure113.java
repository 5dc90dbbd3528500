/*
 * Wraps a checkSubscriptionWrite call for around advice: the constructor stores the arguments, and
 * run replays them into the body.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure113 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure113(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Any change to the body's parameter list must be mirrored in these casts and indexes.
        return Conversions.booleanObject(SharedSecurityAccessDAO.checkSubscriptionWrite_aroundBody112((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
