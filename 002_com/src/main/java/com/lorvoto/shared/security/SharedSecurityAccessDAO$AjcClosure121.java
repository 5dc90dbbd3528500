/*
 * Resumes a checkSavedViewAccess call from around advice, feeds the body the arguments stored at
 * construction and returns a Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure121 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure121(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Casting each slot restores the static types lost when the arguments were packed into an
        // Object array.
        return Conversions.booleanObject(SharedSecurityAccessDAO.checkSavedViewAccess_aroundBody120((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
