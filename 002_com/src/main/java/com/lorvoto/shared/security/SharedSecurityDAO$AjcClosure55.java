/*
 * Lets around advice resume SharedSecurityDAO.getRoleOfficeMappings_aroundBody54 with the DAO, a
 * Long and the JoinPoint held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityDAO$AjcClosure55 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned as is, with no boxing.
        return SharedSecurityDAO.getRoleOfficeMappings_aroundBody54((SharedSecurityDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
