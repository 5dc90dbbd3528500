package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getAdminOffices: runs getAdminOffices_aroundBody128 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure129 extends AroundClosure {

    public SharedInvoiceService$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getAdminOffices_aroundBody128((SharedInvoiceService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
