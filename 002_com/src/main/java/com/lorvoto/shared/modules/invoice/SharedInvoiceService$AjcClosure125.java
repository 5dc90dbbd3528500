package com.lorvoto.shared.modules.invoice;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getPreferredExchangeRates: runs getPreferredExchangeRates_aroundBody124 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure125 extends AroundClosure {

    public SharedInvoiceService$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getPreferredExchangeRates_aroundBody124((SharedInvoiceService)state[0], (List)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
