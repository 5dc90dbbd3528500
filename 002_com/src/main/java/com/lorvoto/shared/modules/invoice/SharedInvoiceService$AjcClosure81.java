/*
 * An AspectJ AroundClosure that passes its stored service, Long, List, second Long and join point
 * to updateInvoiceAdjustments_aroundBody80.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure81  extends AroundClosure {

    public SharedInvoiceService$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.updateInvoiceAdjustments_aroundBody80((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], (Long)state[3], (JoinPoint)state[4]);
        // The target method has no result, so null goes back to the advice.
        return null;
    }
}
