/*
 * Replays getBudgetByFiscalYearId_aroundBody406 with the saved service and two Long arguments,
 * reads the join point from slot 3, and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure407 extends AroundClosure {
    public SharedBudgetService$AjcClosure407(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetByFiscalYearId_aroundBody406((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
