/*
 * An AspectJ AroundClosure that forwards its stored service, security context, related-invoice
 * request and join point to getPossibleRelatedInvoices_aroundBody72 and returns the result.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceRequestDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure73  extends AroundClosure {

    public SharedInvoiceService$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the security context sits in slot 1, before the request DTO, so the state array
        // must be built in that order.
        return SharedInvoiceService.getPossibleRelatedInvoices_aroundBody72((SharedInvoiceService)state[0], (SecurityContext)state[1], (RelatedInvoiceRequestDTO)state[2], (JoinPoint)state[3]);
    }
}
