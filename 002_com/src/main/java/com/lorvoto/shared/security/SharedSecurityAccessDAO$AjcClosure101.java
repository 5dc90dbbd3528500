/*
 * Lets around advice proceed into the canAccessBudgetTemplate body using arguments saved at
 * construction, and returns its boolean boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure101 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure101(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Slots must follow the body's parameter order: receiver, Long, SecurityContext,
        // JoinPoint; otherwise a cast fails.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canAccessBudgetTemplate_aroundBody100((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
