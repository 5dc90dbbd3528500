/*
 * Holds the arguments of a getNetTaxOnInvoice call so that around advice can resume it through the
 * static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for getNetTaxOnInvoice: runs getNetTaxOnInvoice_aroundBody122 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure123 extends AroundClosure {

    public SharedInvoiceService$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag in slot 2 is kept boxed in state, and Conversions.booleanValue unboxes it
        // before the body is called.
        return SharedInvoiceService.getNetTaxOnInvoice_aroundBody122((SharedInvoiceService)state[0], (Long)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    }
}
