/*
 * Proceeds into getInvoiceApprovedAllocations_aroundBody142 with the service, a Long id, a
 * SecurityContext and the join point from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoiceApprovedAllocationsClosure extends AroundClosure {
    public GetInvoiceApprovedAllocationsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes back unchanged to the around advice.
        return SharedInvoiceService.getInvoiceApprovedAllocations_aroundBody142((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
