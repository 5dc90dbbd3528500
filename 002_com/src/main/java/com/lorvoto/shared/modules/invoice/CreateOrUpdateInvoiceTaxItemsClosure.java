/*
 * Unpacks the service, a Long id, a List and the join point from state, and returns whatever
 * createOrUpdateInvoiceTaxItems_aroundBody108 returns to the advice that proceeds.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateOrUpdateInvoiceTaxItemsClosure extends AroundClosure {
    public CreateOrUpdateInvoiceTaxItemsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts throw ClassCastException if the caller packs state in a different order.
        return SharedInvoiceService.createOrUpdateInvoiceTaxItems_aroundBody108((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], (JoinPoint)state[3]);
    }
}
