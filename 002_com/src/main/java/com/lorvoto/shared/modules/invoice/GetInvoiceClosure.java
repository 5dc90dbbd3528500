/*
 * Proceeds into getInvoice_aroundBody0 with the service, a Long id and a SecurityContext unpacked
 * from state, and returns the body's result to the around advice.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoiceClosure extends AroundClosure {
    public GetInvoiceClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoice_aroundBody0((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
