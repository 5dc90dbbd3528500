/*
 * Lets around advice resume SharedSecurityDAO.hasSecurityTopicPermission_aroundBody76 using the
 * DAO, a SecurityContext, two Strings and the JoinPoint held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityDAO$AjcClosure77 extends AroundClosure {
    public SharedSecurityDAO$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(SharedSecurityDAO.hasSecurityTopicPermission_aroundBody76((SharedSecurityDAO) state[0], (SecurityContext) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]));
    }
}
