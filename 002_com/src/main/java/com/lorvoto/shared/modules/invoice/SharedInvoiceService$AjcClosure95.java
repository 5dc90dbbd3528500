/*
 * An AspectJ AroundClosure that returns the result of getTaxItemsForInvoice_aroundBody94 for the
 * invoice id and flag held in its state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure95  extends AroundClosure {

    public SharedInvoiceService$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds a boxed boolean, which Conversions.booleanValue unwraps into the primitive
        // parameter.
        return SharedInvoiceService.getTaxItemsForInvoice_aroundBody94((SharedInvoiceService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    }
}
