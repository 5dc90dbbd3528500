/*
 * Lets around advice continue a canWriteBudgetComment call, feeds the body the stored Long and
 * SecurityContext and boxes the boolean result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure63 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure63(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Index 3 must hold the JoinPoint, after the receiver, Long and SecurityContext.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canWriteBudgetComment_aroundBody62((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
