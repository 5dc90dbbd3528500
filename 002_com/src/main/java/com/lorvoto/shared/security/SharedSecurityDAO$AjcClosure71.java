/*
 * Lets around advice resume SharedSecurityDAO.getFeeStructureAccessLevels_aroundBody70 using the
 * DAO, two longs and the JoinPoint held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure71 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both longs are unboxed, and the result is returned without conversion.
        return SharedSecurityDAO.getFeeStructureAccessLevels_aroundBody70((SharedSecurityDAO) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
