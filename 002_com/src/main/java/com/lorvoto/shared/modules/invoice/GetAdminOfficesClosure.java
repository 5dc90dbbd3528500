/*
 * Proceeds into getAdminOffices_aroundBody128 with the service and a Long id taken from state, and
 * returns its result unchanged to the around advice.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAdminOfficesClosure extends AroundClosure {
    public GetAdminOfficesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getAdminOffices_aroundBody128((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
