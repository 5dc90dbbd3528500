package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getInvoiceTemplateCustomFieldParams: runs getInvoiceTemplateCustomFieldParams_aroundBody136 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure137 extends AroundClosure {

    public SharedInvoiceService$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceTemplateCustomFieldParams_aroundBody136((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
