package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoice: runs getInvoice_aroundBody0 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure1 extends AroundClosure {

    public SharedInvoiceService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoice_aroundBody0((SharedInvoiceService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
