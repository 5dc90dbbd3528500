/*
 * Replays getBudgetFiscalYearId_aroundBody372 with the same slot layout as the aroundBody370
 * closure: service, Long, String, Long, join point. The result passes through unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure373 extends AroundClosure {
    public SharedBudgetService$AjcClosure373(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetFiscalYearId_aroundBody372((SharedBudgetService)state[0], (Long)state[1], (String)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
