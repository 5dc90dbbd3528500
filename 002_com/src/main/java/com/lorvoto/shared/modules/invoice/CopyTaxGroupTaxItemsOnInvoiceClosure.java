/*
 * Lets around advice proceed into copyTaxGroupTaxItemsOnInvoice_aroundBody116, using the service,
 * two Long values and the join point captured in state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyTaxGroupTaxItemsOnInvoiceClosure extends AroundClosure {
    public CopyTaxGroupTaxItemsOnInvoiceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The body returns nothing, so run returns null to the advice.
        SharedInvoiceService.copyTaxGroupTaxItemsOnInvoice_aroundBody116((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
