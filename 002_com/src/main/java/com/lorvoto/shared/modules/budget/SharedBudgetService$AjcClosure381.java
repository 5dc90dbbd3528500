/*
 * Binds to getBudgetEntityFiscalYearPeriodList_aroundBody380 as the counterpart of the
 * aroundBody378 closure. It reads the service, Long and join point from slots 0 to 2 and returns
 * the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure381 extends AroundClosure {
    public SharedBudgetService$AjcClosure381(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetEntityFiscalYearPeriodList_aroundBody380((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
