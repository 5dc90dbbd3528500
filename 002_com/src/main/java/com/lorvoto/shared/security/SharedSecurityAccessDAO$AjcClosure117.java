/*
 * Replays a saved getTimekeeperAccess call, which has three Long arguments, into its body when
 * around advice proceeds, and boxes the boolean answer.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure117 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure117(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The JoinPoint sits at index 4 because this body takes three Long values after the
        // receiver.
        return Conversions.booleanObject(SharedSecurityAccessDAO.getTimekeeperAccess_aroundBody116((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]));
    }
}
