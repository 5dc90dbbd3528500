/*
 * Despite the class name, proceeds into listInvoiceEvents_aroundBody12, passing the service, a
 * primitive long unboxed from slot 1, a String from slot 2 and the join point.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetInvoiceEventsForListClosure extends AroundClosure {
    public GetInvoiceEventsForListClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.listInvoiceEvents_aroundBody12((SharedInvoiceService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    }
}
