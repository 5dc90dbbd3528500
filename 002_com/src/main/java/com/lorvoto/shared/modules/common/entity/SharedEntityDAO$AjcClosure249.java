/*
 * Unpacks the DAO, a SecurityContext and the join point and returns the value produced by
 * getLhUserId_aroundBody248, so the proceeding code gets it directly.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure249 extends AroundClosure {
    public SharedEntityDAO$AjcClosure249(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        // Slot one must hold a SecurityContext or null; any other type throws ClassCastException
        // here.
        SecurityContext securityContext = (SecurityContext)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SharedEntityDAO.getLhUserId_aroundBody248(dao, securityContext, joinPoint);
    }
}
