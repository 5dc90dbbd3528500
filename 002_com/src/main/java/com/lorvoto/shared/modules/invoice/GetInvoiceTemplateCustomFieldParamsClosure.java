/*
 * Proceeds into getInvoiceTemplateCustomFieldParams_aroundBody136 with the service and two Long
 * values from slots 1 and 2; both cast to Long, so their order must match the body's parameters.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInvoiceTemplateCustomFieldParamsClosure extends AroundClosure {
    public GetInvoiceTemplateCustomFieldParamsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceTemplateCustomFieldParams_aroundBody136((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
