/*
 * Proceeds into getInvoiceEvents_aroundBody10 with the service and an id from state slot 1.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetInvoiceEventsClosure extends AroundClosure {
    public GetInvoiceEventsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longValue unboxes slot 1 to a primitive long, unlike the closures that pass
        // a boxed Long.
        return SharedInvoiceService.getInvoiceEvents_aroundBody10((SharedInvoiceService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    }
}
