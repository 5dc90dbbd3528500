/*
 * Replays a captured isAmountUpdated call with the service, two Long values and the join point
 * from the closure state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original isAmountUpdated body.
public class SharedMatterReserveService$AjcClosure79 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive boolean, so Conversions.booleanObject boxes it to fit run's
        // Object return type.
        return Conversions.booleanObject(SharedMatterReserveService.isAmountUpdated_aroundBody78((SharedMatterReserveService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
