/*
 * Replays a canAccessReserveOnMatter call into its body with the arguments saved at construction,
 * and returns the boolean boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure67 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure67(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Slot 0 is the DAO the static body acts on; null slots cast without error.
        return Conversions.booleanObject(SharedSecurityAccessDAO.canAccessReserveOnMatter_aroundBody66((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
