/*
 * Replays a captured validateIndemnityPayment call, passing the service, two BigDecimal amounts
 * and the join point from the state array.
 */
package com.lorvoto.shared.modules.matters.reserve;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original validateIndemnityPayment body.
public class SharedMatterReserveService$AjcClosure69 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged to the advice that invoked this closure.
        return SharedMatterReserveService.validateIndemnityPayment_aroundBody68((SharedMatterReserveService) state[0], (BigDecimal) state[1], (BigDecimal) state[2], (JoinPoint) state[3]);
    }
}
