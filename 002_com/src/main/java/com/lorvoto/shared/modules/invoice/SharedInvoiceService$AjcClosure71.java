/*
 * An AspectJ AroundClosure that calls getInvoiceTypes_aroundBody70 with its stored service and
 * join point and returns whatever that call returns.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure71  extends AroundClosure {

    public SharedInvoiceService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getInvoiceTypes_aroundBody70((SharedInvoiceService)state[0], (JoinPoint)state[1]);
    }
}
