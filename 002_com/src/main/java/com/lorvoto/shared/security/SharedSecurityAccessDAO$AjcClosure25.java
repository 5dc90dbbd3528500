/*
 * Proceeds into the getIntakeReadAccess body with two saved Long arguments and returns its int
 * access value as an Integer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure25 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure25(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The run parameter is unused; each value comes from state filled in by the constructor.
        return Conversions.intObject(SharedSecurityAccessDAO.getIntakeReadAccess_aroundBody24((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
