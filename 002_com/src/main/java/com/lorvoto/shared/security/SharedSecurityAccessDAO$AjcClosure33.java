/*
 * Proceeds into getMatterAssignAccess with two saved Long arguments when around advice continues
 * the call, and boxes the int it returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure33 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure33(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The casts restore the parameter types from the Object array; a wrong type fails with
        // ClassCastException.
        return Conversions.intObject(SharedSecurityAccessDAO.getMatterAssignAccess_aroundBody32((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
