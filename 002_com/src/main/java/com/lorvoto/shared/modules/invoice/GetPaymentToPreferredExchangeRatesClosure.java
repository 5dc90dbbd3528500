/*
 * Proceeds into getPaymentToPreferredExchangeRates_aroundBody126 with the service, a List and a
 * String from state, and returns the body's result to the around advice; slot order follows the
 * body's parameters.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPaymentToPreferredExchangeRatesClosure extends AroundClosure {
    public GetPaymentToPreferredExchangeRatesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getPaymentToPreferredExchangeRates_aroundBody126((SharedInvoiceService)state[0], (List)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
