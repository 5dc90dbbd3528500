/*
 * Lets around advice resume SharedSecurityDAO.hasRole_aroundBody58 using the DAO, two longs, a
 * String and the JoinPoint held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure59 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The longs are unboxed, and the boolean result is boxed.
        return Conversions.booleanObject(SharedSecurityDAO.hasRole_aroundBody58((SharedSecurityDAO) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}
