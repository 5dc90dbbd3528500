/*
 * An AspectJ AroundClosure that applies an invoice status update through
 * updateInvoiceStatus_aroundBody76, using the seven values stored at construction.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure77  extends AroundClosure {

    public SharedInvoiceService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 4 holds a boxed boolean that Conversions.booleanValue unwraps before the call; the
        // method has no result, so run returns null.
        SharedInvoiceService.updateInvoiceStatus_aroundBody76((SharedInvoiceService)state[0], (Long)state[1], (LegalBillStatus)state[2], (Date)state[3], Conversions.booleanValue(state[4]), (Long)state[5], (JoinPoint)state[6]);
        return null;
    }
}
