/*
 * Holds the arguments of a getDiscountPremiumsForInvoice call, including the caller's security
 * context, so that around advice can resume it.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getDiscountPremiumsForInvoice: runs getDiscountPremiumsForInvoice_aroundBody130 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure131 extends AroundClosure {

    public SharedInvoiceService$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The id comes before the security context, in slots 1 and 2. The join point follows in
        // slot 3.
        return SharedInvoiceService.getDiscountPremiumsForInvoice_aroundBody130((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
