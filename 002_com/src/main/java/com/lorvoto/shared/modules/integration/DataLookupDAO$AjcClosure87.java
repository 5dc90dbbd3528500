/*
 * Closure for around-advice on a DataLookupDAO call: run unboxes slot 1 with Conversions.longValue
 * to a primitive long, casts the join point, and returns getMatterTypeGuids_aroundBody86's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupDAO$AjcClosure87 extends AroundClosure {
    public DataLookupDAO$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getMatterTypeGuids_aroundBody86((DataLookupDAO) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
