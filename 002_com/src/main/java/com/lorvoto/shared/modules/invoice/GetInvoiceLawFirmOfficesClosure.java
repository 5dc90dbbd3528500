/*
 * Proceeds into getInvoiceLawFirmOffices_aroundBody146 with the service and a List from state.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoiceLawFirmOfficesClosure extends AroundClosure {
    public GetInvoiceLawFirmOfficesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast without an element type, so element types are not checked here.
        return SharedInvoiceService.getInvoiceLawFirmOffices_aroundBody146((SharedInvoiceService)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
