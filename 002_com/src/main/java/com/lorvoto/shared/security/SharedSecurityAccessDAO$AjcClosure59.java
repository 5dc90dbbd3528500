/*
 * Proceeds into the canReadBudget body with arguments captured when the closure was built, and
 * returns its boolean as a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure59 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure59(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The run parameter is not used; the saved state supplies every argument.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canReadBudget_aroundBody58((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
