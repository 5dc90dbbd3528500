/*
 * Lets around advice resume SharedSecurityDAO.hasRoleAtAnyLevel_aroundBody46 with the arguments
 * held in state, in this order: the DAO, two longs, a String, then the JoinPoint.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure47 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both longs are unboxed and the boolean result is boxed.
        return Conversions.booleanObject(SharedSecurityDAO.hasRoleAtAnyLevel_aroundBody46((SharedSecurityDAO) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}
