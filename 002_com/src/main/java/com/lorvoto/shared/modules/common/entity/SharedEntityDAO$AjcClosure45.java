/*
 * Restores the DAO, a Long id and the join point and returns what
 * getVisibleLawFirmOffices_aroundBody44 returns for that id.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure45 extends AroundClosure {
    public SharedEntityDAO$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        // Kept as a boxed Long, so null reaches the body without an unboxing error here.
        Long id = (Long)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SharedEntityDAO.getVisibleLawFirmOffices_aroundBody44(dao, id, joinPoint);
    }
}
