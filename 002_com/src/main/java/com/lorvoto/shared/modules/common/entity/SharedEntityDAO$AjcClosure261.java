/*
 * Reads the DAO, a Long entity id and the join point from state and returns the result of
 * getGuidFromEntityId_aroundBody260 for that id.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure261 extends AroundClosure {
    public SharedEntityDAO$AjcClosure261(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        // The id stays boxed as Long, so a null id is passed on rather than failing an unboxing.
        Long entityId = (Long)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        return SharedEntityDAO.getGuidFromEntityId_aroundBody260(dao, entityId, joinPoint);
    }
}
