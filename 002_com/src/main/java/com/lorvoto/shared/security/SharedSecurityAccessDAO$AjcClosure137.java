/*
 * Proceeds into getFeeOfferDocumentWriteAccess with the arguments saved when the closure was
 * built, and returns the int access value as an Integer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure137 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure137(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The order is receiver, two Long values, JoinPoint; reordering the body's parameters
        // requires updating these indexes.
        return Conversions.intObject(SharedSecurityAccessDAO.getFeeOfferDocumentWriteAccess_aroundBody136((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
