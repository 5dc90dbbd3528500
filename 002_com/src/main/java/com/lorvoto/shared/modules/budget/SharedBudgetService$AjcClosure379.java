/*
 * Replays a stored getBudgetEntityFiscalYearPeriodList_aroundBody378 call using the service and
 * the single Long saved in the state array, with the join point last, and returns its result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure379 extends AroundClosure {
    public SharedBudgetService$AjcClosure379(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetEntityFiscalYearPeriodList_aroundBody378((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
