/*
 * Proceeds into updateTaxGroupItem_aroundBody114 with the service, a TaxGroupItemDTO and a Long
 * from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateTaxGroupItemClosure extends AroundClosure {
    public UpdateTaxGroupItemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        SharedInvoiceService.updateTaxGroupItem_aroundBody114((SharedInvoiceService)state[0], (TaxGroupItemDTO)state[1], (Long)state[2], (JoinPoint)state[3]);
        // The body returns nothing, so null goes back to the advice.
        return null;
    }
}
