/*
 * Lets around advice continue into canUpdateMatterReserveRecovery with the captured Long and
 * SecurityContext, and returns the boolean result boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure125 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure125(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // A null slot passes through the cast unchanged; the cast only fails on a value of the
        // wrong type.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canUpdateMatterReserveRecovery_aroundBody124((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
