/*
 * Proceeds into getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100 using the service and one
 * Long id from state, and returns whatever the body returns to the advice that called proceed.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetLawFirmOfficeTaxItemsForInvoiceEditClosure extends AroundClosure {
    public GetLawFirmOfficeTaxItemsForInvoiceEditClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
