/*
 * Proceeds into getNetTaxOnInvoice_aroundBody122 with the service, a Long id and a flag.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNetTaxOnInvoiceClosure extends AroundClosure {
    public GetNetTaxOnInvoiceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds a boxed Boolean, and Conversions.booleanValue turns it into the primitive
        // that the body takes.
        return SharedInvoiceService.getNetTaxOnInvoice_aroundBody122((SharedInvoiceService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    }
}
