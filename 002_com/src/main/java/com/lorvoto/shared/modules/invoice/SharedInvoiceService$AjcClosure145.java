package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoiceClientId: runs getInvoiceClientId_aroundBody144 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure145 extends AroundClosure {

    public SharedInvoiceService$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceClientId_aroundBody144((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
