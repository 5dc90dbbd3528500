/*
 * Replays a stored getMatterIdByBudgetId_aroundBody416 call with the saved service, one Long
 * argument and the join point at slot 2, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure417 extends AroundClosure {
    public SharedBudgetService$AjcClosure417(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getMatterIdByBudgetId_aroundBody416((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
