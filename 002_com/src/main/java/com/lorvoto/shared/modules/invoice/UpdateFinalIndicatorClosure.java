/*
 * Proceeds into updateFinalIndicator_aroundBody140 with the service, two Long values and a flag
 * from slot 3.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateFinalIndicatorClosure extends AroundClosure {
    public UpdateFinalIndicatorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Conversions.booleanValue unboxes the flag; the body returns nothing, so run returns null
        // to the advice.
        SharedInvoiceService.updateFinalIndicator_aroundBody140((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
