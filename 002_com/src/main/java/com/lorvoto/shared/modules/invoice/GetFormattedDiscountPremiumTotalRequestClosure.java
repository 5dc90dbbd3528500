/*
 * Proceeds into getFormattedDiscountPremiumTotal_aroundBody134, the variant that takes one
 * ValidateDiscountPremiumRequestDTO instead of a separate list, DTO and amounts.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFormattedDiscountPremiumTotalRequestClosure extends AroundClosure {
    public GetFormattedDiscountPremiumTotalRequestClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State layout: slot 0 holds the service, 1 the SecurityContext, 2 the request DTO and 3
        // the join point.
        return SharedInvoiceService.getFormattedDiscountPremiumTotal_aroundBody134((SharedInvoiceService)state[0], (SecurityContext)state[1], (ValidateDiscountPremiumRequestDTO)state[2], (JoinPoint)state[3]);
    }
}
