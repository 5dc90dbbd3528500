/*
 * Closure for around-advice on a DataLookupDAO call: run unboxes slots 1 and 2 with
 * Conversions.longValue to primitive longs, casts the join point, and returns the static body
 * method's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupDAO$AjcClosure9 extends AroundClosure {
    public DataLookupDAO$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getInvoiceGuidByCounselLinkInvoiceId_aroundBody8((DataLookupDAO) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
