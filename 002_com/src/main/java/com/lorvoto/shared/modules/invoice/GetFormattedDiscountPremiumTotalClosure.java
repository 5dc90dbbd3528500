/*
 * Carries six call values plus the join point, so that around advice can proceed into
 * getFormattedDiscountPremiumTotal_aroundBody132 and get its result back.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFormattedDiscountPremiumTotalClosure extends AroundClosure {
    public GetFormattedDiscountPremiumTotalClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 4 and 5 are both BigDecimal, so swapping them when packing would still pass the
        // casts; their order must match the body's parameters.
        return SharedInvoiceService.getFormattedDiscountPremiumTotal_aroundBody132((SharedInvoiceService)state[0], (SecurityContext)state[1], (List)state[2], (InvoiceDiscountPremiumDTO)state[3], (BigDecimal)state[4], (BigDecimal)state[5], (JoinPoint)state[6]);
    }
}
