package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getLawFirmOfficeTaxItemsForInvoiceEdit: runs getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure101 extends AroundClosure {

    public SharedInvoiceService$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
