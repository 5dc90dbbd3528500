/*
 * Proceeds into getDocumentWriteAccess with two saved Long arguments for around advice, and
 * returns the int access value boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure7 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure7(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // A mismatch between the slot order and the body's parameters fails with
        // ClassCastException.
        return Conversions.intObject(SharedSecurityAccessDAO.getDocumentWriteAccess_aroundBody6((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
