/*
 * Holds the arguments of an updateTaxGroupItem call so that around advice can resume it through
 * the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for updateTaxGroupItem: runs updateTaxGroupItem_aroundBody114 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure115 extends AroundClosure {

    public SharedInvoiceService$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.updateTaxGroupItem_aroundBody114((SharedInvoiceService)state[0], (TaxGroupItemDTO)state[1], (Long)state[2], (JoinPoint)state[3]);
        // The body returns nothing but run must return an Object, so the closure hands null back
        // to the advice.
        return null;
    }
}
