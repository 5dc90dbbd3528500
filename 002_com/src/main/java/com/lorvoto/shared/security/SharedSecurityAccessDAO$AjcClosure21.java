/*
 * Replays a getMatterReadAccess call into its body for around advice, using the arguments stored
 * at construction and boxing the int result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure21 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure21(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Both Long slots pass through as they are; null values are cast without error.
        return Conversions.intObject(SharedSecurityAccessDAO.getMatterReadAccess_aroundBody20((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
