/*
 * Proceeds into getTaxTypes_aroundBody120, which takes no call arguments, so state holds only the
 * service and the join point.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTaxTypesClosure extends AroundClosure {
    public GetTaxTypesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxTypes_aroundBody120((SharedInvoiceService)state[0], (JoinPoint)state[1]);
    }
}
