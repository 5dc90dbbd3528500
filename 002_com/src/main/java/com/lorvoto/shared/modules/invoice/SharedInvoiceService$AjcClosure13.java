/*
 * Holds the arguments of a listInvoiceEvents call so that around advice can resume it through the
 * static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for listInvoiceEvents: runs listInvoiceEvents_aroundBody12 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure13 extends AroundClosure {

    public SharedInvoiceService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The id is kept boxed in state, and Conversions.longValue turns it back into a primitive
        // long before the call.
        return SharedInvoiceService.listInvoiceEvents_aroundBody12((SharedInvoiceService)state[0], Conversions.longValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    }
}
