/*
 * Holds the DAO, a Long, a List and the JoinPoint in state so around advice can proceed into
 * SharedSecurityDAO.getClientOfficesWithRoles_aroundBody50.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityDAO$AjcClosure51 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Long stays boxed, so a null value reaches the body without unboxing.
        return SharedSecurityDAO.getClientOfficesWithRoles_aroundBody50((SharedSecurityDAO) state[0], (Long) state[1], (List) state[2], (JoinPoint) state[3]);
    }
}
