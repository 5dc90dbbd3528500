/*
 * Proceeds into createOrUpdateInvoiceTaxItems_aroundBody110 with the service, a Long id, a List
 * and a boolean flag, returning the body's result.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateOrUpdateInvoiceTaxItemsWithFlagClosure extends AroundClosure {
    public CreateOrUpdateInvoiceTaxItemsWithFlagClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes slot 3 because state holds only objects, which moves
        // the join point to slot 4.
        return SharedInvoiceService.createOrUpdateInvoiceTaxItems_aroundBody110((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
