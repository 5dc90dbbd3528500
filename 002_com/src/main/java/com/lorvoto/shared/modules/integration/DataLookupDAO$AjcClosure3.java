/*
 * Closure for around-advice on a DataLookupDAO call: run unboxes slot 1 with Conversions.longValue
 * to a primitive long, casts the String and join point, and returns
 * getInvoiceGuidsByLawFirmInvoiceId_aroundBody2's result.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupDAO$AjcClosure3 extends AroundClosure {
    public DataLookupDAO$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return DataLookupDAO.getInvoiceGuidsByLawFirmInvoiceId_aroundBody2((DataLookupDAO) state[0], Conversions.longValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    }
}
