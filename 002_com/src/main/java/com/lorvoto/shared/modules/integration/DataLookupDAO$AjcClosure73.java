/*
 * Closure for around-advice on a DataLookupDAO call: run casts the captured DAO, two Longs, a
 * DataClass and the join point from the constructor's array and returns
 * getWorkflowOptionsByEntityIdFeeStructureId_aroundBody72's result.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupDAO$AjcClosure73 extends AroundClosure {
    public DataLookupDAO$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getWorkflowOptionsByEntityIdFeeStructureId_aroundBody72((DataLookupDAO) state[0], (Long) state[1], (Long) state[2], (DataClass) state[3], (JoinPoint) state[4]);
    }
}
