package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getTaxItemsForInvoiceEdit: runs getTaxItemsForInvoiceEdit_aroundBody102 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure103 extends AroundClosure {

    public SharedInvoiceService$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxItemsForInvoiceEdit_aroundBody102((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
