/*
 * An AspectJ AroundClosure that hands its stored service, list and join point to
 * batchUpdateInvoicesChargeNetAmount_aroundBody82 and returns null, because that method has no
 * result.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure83  extends AroundClosure {

    public SharedInvoiceService$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.batchUpdateInvoicesChargeNetAmount_aroundBody82((SharedInvoiceService)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
