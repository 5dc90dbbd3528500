/*
 * An AspectJ AroundClosure that calls updateInvoiceChargeNetAmount_aroundBody84 with the service,
 * two Longs and the join point from its state, then returns null.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure85  extends AroundClosure {

    public SharedInvoiceService$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.updateInvoiceChargeNetAmount_aroundBody84((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
