/*
 * Holds the arguments of a getInvoiceApprovedAllocations call, including the caller's security
 * context, so that around advice can resume it.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoiceApprovedAllocations: runs getInvoiceApprovedAllocations_aroundBody142 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure143 extends AroundClosure {

    public SharedInvoiceService$AjcClosure143(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is the invoice id and slot 2 the security context, the same order as in the
        // closure for getDiscountPremiumsForInvoice.
        return SharedInvoiceService.getInvoiceApprovedAllocations_aroundBody142((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
