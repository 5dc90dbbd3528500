/*
 * Replays a getLawFirmAccess call whose third argument is a primitive int, so that value travels
 * boxed in state and is unboxed here.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure37 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure37(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Conversions.intValue turns slot 3 back into an int before the body is called.
        return Conversions.intObject(SharedSecurityAccessDAO.getLawFirmAccess_aroundBody36((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
