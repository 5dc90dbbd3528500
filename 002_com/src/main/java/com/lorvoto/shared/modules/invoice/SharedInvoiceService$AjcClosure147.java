package com.lorvoto.shared.modules.invoice;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoiceLawFirmOffices: runs getInvoiceLawFirmOffices_aroundBody146 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure147 extends AroundClosure {

    public SharedInvoiceService$AjcClosure147(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceLawFirmOffices_aroundBody146((SharedInvoiceService)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
