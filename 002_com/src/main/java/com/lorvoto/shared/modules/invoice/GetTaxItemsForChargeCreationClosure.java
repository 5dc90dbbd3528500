/*
 * Proceeds into getTaxItemsForChargeCreation_aroundBody104 with the service, two Long values, a
 * ChargeType and the join point in slots 0 to 4, and returns the body's result.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.enums.ChargeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTaxItemsForChargeCreationClosure extends AroundClosure {
    public GetTaxItemsForChargeCreationClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxItemsForChargeCreation_aroundBody104((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (ChargeType)state[3], (JoinPoint)state[4]);
    }
}
