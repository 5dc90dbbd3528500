package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for getInvoiceEvents: runs getInvoiceEvents_aroundBody10 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure11 extends AroundClosure {

    public SharedInvoiceService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceEvents_aroundBody10((SharedInvoiceService)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    }
}
