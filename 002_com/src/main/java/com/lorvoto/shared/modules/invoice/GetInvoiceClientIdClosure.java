/*
 * Proceeds into getInvoiceClientId_aroundBody144 with the service and a boxed Long id from state;
 * the id stays boxed, so a null slot reaches the body as null.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoiceClientIdClosure extends AroundClosure {
    public GetInvoiceClientIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceClientId_aroundBody144((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
