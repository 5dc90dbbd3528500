/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, three Longs and
 * the join point and returns getRulesetById_aroundBody64's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure65 extends AroundClosure {
    public DataLookupDAO$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getRulesetById_aroundBody64((DataLookupDAO) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
