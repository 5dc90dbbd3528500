/*
 * An AspectJ AroundClosure that returns the result of
 * getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody98, called with the service, Long and join
 * point from its state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure99  extends AroundClosure {

    public SharedInvoiceService$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody98((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
