/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, two Longs, a
 * String and the join point and returns getFeeStructureByName_aroundBody48's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure49 extends AroundClosure {
    public DataLookupDAO$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getFeeStructureByName_aroundBody48((DataLookupDAO) state[0], (Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
