/*
 * Replays a stored getRelatedBudgetRootMatterId_aroundBody382 call with the saved service, two
 * Long arguments and the join point at slot 3, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure383 extends AroundClosure {
    public SharedBudgetService$AjcClosure383(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getRelatedBudgetRootMatterId_aroundBody382((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
