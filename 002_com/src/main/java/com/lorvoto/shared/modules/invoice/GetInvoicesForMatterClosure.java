/*
 * Proceeds into getInvoicesForMatter_aroundBody138 with the service and a Long id from state, and
 * returns the body's result unchanged to the around advice.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoicesForMatterClosure extends AroundClosure {
    public GetInvoicesForMatterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoicesForMatter_aroundBody138((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
