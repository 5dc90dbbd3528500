/*
 * Replays a getChargeNoteWriteAccess call, whose arguments are a Set, a Long and a String, into
 * its body and boxes the boolean outcome.
 */
package com.lorvoto.shared.security;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure49 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure49(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The Set is cast raw, so its element type is not checked here.
        return Conversions.booleanObject(SharedSecurityAccessDAO.getChargeNoteWriteAccess_aroundBody48((SharedSecurityAccessDAO)state[0], (Set) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]));
    }
}
