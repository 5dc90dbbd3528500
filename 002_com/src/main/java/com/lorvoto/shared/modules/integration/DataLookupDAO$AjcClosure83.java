/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, one Long and the
 * join point and returns getMatterGUID_aroundBody82's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure83 extends AroundClosure {
    public DataLookupDAO$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getMatterGUID_aroundBody82((DataLookupDAO) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
