/*
 * An AspectJ AroundClosure that passes its stored service, list and join point to
 * getLawFirmTaxItemsForInvoiceImport_aroundBody96 and returns that method's result.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure97  extends AroundClosure {

    public SharedInvoiceService$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getLawFirmTaxItemsForInvoiceImport_aroundBody96((SharedInvoiceService)state[0], (List)state[1], (JoinPoint)state[2]);
    }
}
