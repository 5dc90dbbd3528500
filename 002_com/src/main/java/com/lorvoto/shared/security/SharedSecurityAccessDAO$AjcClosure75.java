/*
 * Proceeds into the canUpdateIndemnityPayment body with the Long and SecurityContext saved at
 * construction, and returns the boolean as a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure75 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure75(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Values come from the saved state array; the run parameter goes unused.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canUpdateIndemnityPayment_aroundBody74((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
