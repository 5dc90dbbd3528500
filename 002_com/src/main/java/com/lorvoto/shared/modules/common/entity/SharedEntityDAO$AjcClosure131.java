/*
 * Restores the DAO, one string and the join point and returns the result of
 * listPersonGender_aroundBody130 for that string.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityDAO$AjcClosure131 extends AroundClosure {
    public SharedEntityDAO$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedEntityDAO dao = (SharedEntityDAO)state[0];
        String value = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // The return value is passed through untouched, as an Object.
        return SharedEntityDAO.listPersonGender_aroundBody130(dao, value, joinPoint);
    }
}
