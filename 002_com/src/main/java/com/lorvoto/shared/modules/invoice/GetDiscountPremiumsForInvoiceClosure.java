/*
 * Proceeds into getDiscountPremiumsForInvoice_aroundBody130 with the service, a Long id and a
 * SecurityContext captured in state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetDiscountPremiumsForInvoiceClosure extends AroundClosure {
    public GetDiscountPremiumsForInvoiceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result returns unchanged to the around advice that called proceed.
        return SharedInvoiceService.getDiscountPremiumsForInvoice_aroundBody130((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
