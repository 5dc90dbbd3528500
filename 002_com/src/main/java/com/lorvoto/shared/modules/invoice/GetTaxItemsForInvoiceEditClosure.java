/*
 * Proceeds into getTaxItemsForInvoiceEdit_aroundBody102 with the service and two Long values from
 * slots 1 and 2, and returns whatever the body yields to the around advice.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTaxItemsForInvoiceEditClosure extends AroundClosure {
    public GetTaxItemsForInvoiceEditClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxItemsForInvoiceEdit_aroundBody102((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
