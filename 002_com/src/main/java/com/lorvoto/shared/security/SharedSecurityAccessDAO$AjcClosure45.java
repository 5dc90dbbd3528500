/*
 * Proceeds into isLegalRequestParticipant using two saved Long arguments and hands back its
 * boolean boxed as a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure45 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure45(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Values come from state, not the run parameter; the receiver in slot 0 is what the static
        // body operates on.
        return Conversions.booleanObject(SharedSecurityAccessDAO.isLegalRequestParticipant_aroundBody44((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
