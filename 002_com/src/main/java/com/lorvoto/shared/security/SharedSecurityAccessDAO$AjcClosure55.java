/*
 * Resumes a canUpdateBudget call from around advice with the saved Long and SecurityContext; this
 * body returns an int, which is boxed as an Integer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure55 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure55(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The required slot order is receiver, Long, SecurityContext, JoinPoint.
        return Conversions.intObject(SharedSecurityAccessDAO.canUpdateBudget_aroundBody54((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
