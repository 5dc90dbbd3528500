/*
 * Resumes a checkPersonaAccess call from around advice, passes the saved Long and SecurityContext
 * to the body and boxes its int result.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure143 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure143(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // This body returns int, so intObject is used where the budget and subscription checks use
        // booleanObject.
        return Conversions.intObject(SharedSecurityAccessDAO.checkPersonaAccess_aroundBody142((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
