/*
 * Restores the DAO, a Long id and the join point and returns the result of
 * getClientOffices_aroundBody58 for that id.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure59 extends AroundClosure {
    public SharedEntityDAO$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        Long id = (Long)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The join point is the final slot and also the final argument of the body call.
        return SharedEntityDAO.getClientOffices_aroundBody58(dao, id, joinPoint);
    }
}
