/*
 * Holds the arguments of a getPaymentToPreferredExchangeRates call so that around advice can
 * resume it through the static body.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getPaymentToPreferredExchangeRates: runs getPaymentToPreferredExchangeRates_aroundBody126 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure127 extends AroundClosure {

    public SharedInvoiceService$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list and the string sit in slots 1 and 2, in that order. The list is cast without a
        // type argument.
        return SharedInvoiceService.getPaymentToPreferredExchangeRates_aroundBody126((SharedInvoiceService)state[0], (List)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
