/*
 * Replays an intercepted BaseDAO call from saved state through a static BaseDAO method.
 */
package com.lorvoto.shared.jdbc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LhClientIdAroundClosure extends AroundClosure {
    public LhClientIdAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state must hold the DAO, a Long and the join point, in that order, or the casts
        // fail.
        return BaseDAO.getLHClientId_aroundBody70((BaseDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
