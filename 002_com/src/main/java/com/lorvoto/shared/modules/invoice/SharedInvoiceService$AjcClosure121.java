package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getTaxTypes: runs getTaxTypes_aroundBody120 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure121 extends AroundClosure {

    public SharedInvoiceService$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxTypes_aroundBody120((SharedInvoiceService)state[0], (JoinPoint)state[1]);
    }
}
