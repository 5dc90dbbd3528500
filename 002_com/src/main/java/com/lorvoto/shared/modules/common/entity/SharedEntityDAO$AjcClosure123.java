/*
 * Unpacks a SharedEntityDAO, an EntityType and the join point, and returns the result of
 * getEntityTitles_aroundBody122 so the proceeding code receives it unchanged.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure123 extends AroundClosure {
    public SharedEntityDAO$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot zero holds the DAO instance, since the static body method takes it as an explicit
        // first argument.
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        EntityType entityType = (EntityType)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SharedEntityDAO.getEntityTitles_aroundBody122(dao, entityType, joinPoint);
    }
}
