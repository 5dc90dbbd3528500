/*
 * Lets around advice resume SharedSecurityDAO.hasReportsAccess_aroundBody22, using the DAO, long
 * and JoinPoint held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure23 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long is unboxed for the call and the boolean result boxed, since run returns Object.
        return Conversions.booleanObject(SharedSecurityDAO.hasReportsAccess_aroundBody22((SharedSecurityDAO) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
    }
}
