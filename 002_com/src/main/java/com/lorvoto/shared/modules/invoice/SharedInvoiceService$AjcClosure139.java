package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoicesForMatter: runs getInvoicesForMatter_aroundBody138 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure139 extends AroundClosure {

    public SharedInvoiceService$AjcClosure139(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoicesForMatter_aroundBody138((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
