/*
 * Replays a stored getBudgetFiscalYearId_aroundBody370 call. The state holds the service, a Long,
 * a String and a Long in parameter order, and then the join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure371 extends AroundClosure {
    public SharedBudgetService$AjcClosure371(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetFiscalYearId_aroundBody370((SharedBudgetService)state[0], (Long)state[1], (String)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
