/*
 * Restores the DAO, one string and the join point from state and returns whatever
 * listPersonRace_aroundBody126 returns for that string.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure127 extends AroundClosure {
    public SharedEntityDAO$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        // A null string passes the cast and reaches the body as null.
        String value = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SharedEntityDAO.listPersonRace_aroundBody126(dao, value, joinPoint);
    }
}
