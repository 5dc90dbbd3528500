/*
 * Proceeds into the checkUserBelongsToClient body with the stored call arguments and hands back
 * its boolean as a Boolean object.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure129 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure129(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Slot 0 is the receiver because the body is static and takes the instance explicitly.
        return Conversions.booleanObject(SharedSecurityAccessDAO.checkUserBelongsToClient_aroundBody128((SharedSecurityAccessDAO)state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
