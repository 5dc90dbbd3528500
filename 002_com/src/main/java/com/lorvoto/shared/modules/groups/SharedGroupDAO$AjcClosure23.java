/*
 * Lets around advice on a SharedGroupDAO method proceed. run unpacks the DAO, a Long id and the
 * join point from the state and returns the result of getUserGroupsWithUsers_aroundBody22
 * unchanged.
 */
package com.lorvoto.shared.modules.groups;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedGroupDAO$AjcClosure23 extends AroundClosure {
    public SharedGroupDAO$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedGroupDAO dao = (SharedGroupDAO)state[0];
        Long id = (Long)state[1];
        return SharedGroupDAO.getUserGroupsWithUsers_aroundBody22(dao, id, (JoinPoint)state[2]);
    }
}
