/*
 * Replays a stored getBudgetPeriodCurrentAndActualMap_aroundBody376 call from saved state and
 * returns its result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure377 extends AroundClosure {
    public SharedBudgetService$AjcClosure377(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the flag as a boxed object, so Conversions.booleanValue unboxes it before
        // the call.
        return SharedBudgetService.getBudgetPeriodCurrentAndActualMap_aroundBody376((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
