/*
 * An AspectJ AroundClosure that records an invoice event by handing its stored service, event DTO
 * and join point to createInvoiceEvent_aroundBody8.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure9  extends AroundClosure {

    public SharedInvoiceService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.createInvoiceEvent_aroundBody8((SharedInvoiceService)state[0], (InvoiceEventDTO)state[1], (JoinPoint)state[2]);
        // The target method has no result, so run returns null.
        return null;
    }
}
