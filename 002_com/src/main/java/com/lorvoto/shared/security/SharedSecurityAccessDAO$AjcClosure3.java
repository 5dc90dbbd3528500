/*
 * Carries the arguments of a getDocumentReadAccess call so around advice can proceed into the
 * body, which returns an int boxed as an Integer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure3 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure3(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Slot 0 is the DAO receiver; slots 1 and 2 are the Long arguments.
        return Conversions.intObject(SharedSecurityAccessDAO.getDocumentReadAccess_aroundBody2((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
