/*
 * Resumes a canReadIndemnityPayment call from around advice with the stored arguments, and boxes
 * the boolean the body returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure79 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure79(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The receiver, Long, SecurityContext and JoinPoint occupy slots 0 to 3 in that order.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canReadIndemnityPayment_aroundBody78((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
