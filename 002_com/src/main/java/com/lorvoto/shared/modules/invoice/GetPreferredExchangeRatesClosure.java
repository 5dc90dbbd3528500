/*
 * Proceeds into getPreferredExchangeRates_aroundBody124 with the service, a List and a String from
 * state; the layout matches the payment-rates closure, but this one reaches a different body.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPreferredExchangeRatesClosure extends AroundClosure {
    public GetPreferredExchangeRatesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getPreferredExchangeRates_aroundBody124((SharedInvoiceService)state[0], (List)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
