/*
 * Proceeds into updateTaxItem_aroundBody112 with the service and an InvoiceTaxItemDTO and, unlike
 * the void update closures, passes the body's return value back to the around advice.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateInvoiceTaxItemClosure extends AroundClosure {
    public UpdateInvoiceTaxItemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.updateTaxItem_aroundBody112((SharedInvoiceService)state[0], (InvoiceTaxItemDTO)state[1], (JoinPoint)state[2]);
    }
}
