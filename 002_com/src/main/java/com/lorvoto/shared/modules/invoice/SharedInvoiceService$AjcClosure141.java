/*
 * Holds the arguments of an updateFinalIndicator call so that around advice can resume it through
 * the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for updateFinalIndicator: runs updateFinalIndicator_aroundBody140 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure141 extends AroundClosure {

    public SharedInvoiceService$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Two ids come first, then a boxed flag that Conversions.booleanValue unboxes.
        SharedInvoiceService.updateFinalIndicator_aroundBody140((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
        // The body is void, so null goes back to the advice as the result.
        return null;
    }
}
