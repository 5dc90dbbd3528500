package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for copyTaxGroupTaxItemsOnInvoice: runs copyTaxGroupTaxItemsOnInvoice_aroundBody116 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure117 extends AroundClosure {

    public SharedInvoiceService$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.copyTaxGroupTaxItemsOnInvoice_aroundBody116((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
