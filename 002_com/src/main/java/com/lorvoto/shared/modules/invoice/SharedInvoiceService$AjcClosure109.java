/*
 * Holds the arguments of a createOrUpdateInvoiceTaxItems call so that around advice can resume it
 * through the static body.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for createOrUpdateInvoiceTaxItems: runs createOrUpdateInvoiceTaxItems_aroundBody108 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure109 extends AroundClosure {

    public SharedInvoiceService$AjcClosure109(Object[] args) {
        super(args);
    }

    /**
     * Rebuilds the call from state alone: the service, the id and the list sit in slots 0 to 2,
     * and the join point in slot 3.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.createOrUpdateInvoiceTaxItems_aroundBody108((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], (JoinPoint)state[3]);
    }
}
