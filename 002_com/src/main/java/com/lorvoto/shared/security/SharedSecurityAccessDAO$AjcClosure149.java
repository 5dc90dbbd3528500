/*
 * Proceeds into the getContactClientId body with the saved Long argument; its result is returned
 * without a Conversions call.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessDAO$AjcClosure149 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure149(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // There are three slots: receiver, Long, JoinPoint.
        return SharedSecurityAccessDAO.getContactClientId_aroundBody148((SharedSecurityAccessDAO)state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
