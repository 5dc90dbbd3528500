/*
 * Unpacks the DAO, a GUID string, a DataClass and the join point, and returns the result of
 * getCategoryByGUID_aroundBody54 called with them in that order.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure55 extends AroundClosure {
    public SharedEntityDAO$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        String guid = (String)state[1];
        // The DataClass sits after the GUID; both casts check only the type, not the value.
        DataClass dataClass = (DataClass)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        return SharedEntityDAO.getCategoryByGUID_aroundBody54(dao, guid, dataClass, joinPoint);
    }
}
