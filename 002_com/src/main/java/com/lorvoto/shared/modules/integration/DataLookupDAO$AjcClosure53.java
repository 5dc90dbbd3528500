/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, two Longs and the
 * join point and returns getFeeStructureByEntityIdLawFirmOfficeId_aroundBody52's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure53 extends AroundClosure {
    public DataLookupDAO$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getFeeStructureByEntityIdLawFirmOfficeId_aroundBody52((DataLookupDAO) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
