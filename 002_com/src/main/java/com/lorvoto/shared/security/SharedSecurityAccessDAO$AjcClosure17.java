/*
 * Lets around advice proceed into getFeeStructureOwnerEntityId with the captured Long, and returns
 * the body's value directly without a Conversions call.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityAccessDAO$AjcClosure17 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure17(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The slot layout is receiver, Long argument, JoinPoint.
        return SharedSecurityAccessDAO.getFeeStructureOwnerEntityId_aroundBody16((SharedSecurityAccessDAO)state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
