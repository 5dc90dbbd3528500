/*
 * Holds the arguments of a getFormattedDiscountPremiumTotal call so that around advice can resume
 * it through the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO;
import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getFormattedDiscountPremiumTotal: runs getFormattedDiscountPremiumTotal_aroundBody134 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure135 extends AroundClosure {

    public SharedInvoiceService$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the closure for getDiscountPremiumsForInvoice, the security context comes first,
        // in slot 1, and the request DTO second, in slot 2. The casts depend on that order.
        return SharedInvoiceService.getFormattedDiscountPremiumTotal_aroundBody134((SharedInvoiceService)state[0], (SecurityContext)state[1], (ValidateDiscountPremiumRequestDTO)state[2], (JoinPoint)state[3]);
    }
}
