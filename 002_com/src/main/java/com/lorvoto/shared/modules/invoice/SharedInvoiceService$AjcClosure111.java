/*
 * Holds the arguments of the createOrUpdateInvoiceTaxItems overload that takes a boolean flag, so
 * that around advice can resume that call.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for createOrUpdateInvoiceTaxItems: runs createOrUpdateInvoiceTaxItems_aroundBody110 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure111 extends AroundClosure {

    public SharedInvoiceService$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag is stored boxed in slot 3, so Conversions.booleanValue turns it back into the
        // primitive the body takes. The join point sits last, in slot 4.
        return SharedInvoiceService.createOrUpdateInvoiceTaxItems_aroundBody110((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
