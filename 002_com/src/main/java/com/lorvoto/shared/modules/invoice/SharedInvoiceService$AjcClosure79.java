/*
 * An AspectJ AroundClosure that creates charges by calling createCharges_aroundBody78 with its
 * stored service, Long, List, second Long and join point, then returns null.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure79  extends AroundClosure {

    public SharedInvoiceService$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.createCharges_aroundBody78((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], (Long)state[3], (JoinPoint)state[4]);
        return null;
    }
}
