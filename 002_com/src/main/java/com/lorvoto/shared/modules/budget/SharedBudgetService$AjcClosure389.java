/*
 * Replays updateBudgetAggregate_aroundBody388 with the saved service, two Long arguments and join
 * point. The body returns nothing, so run gives null to satisfy its Object return type.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure389 extends AroundClosure {
    public SharedBudgetService$AjcClosure389(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.updateBudgetAggregate_aroundBody388((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
        return null;
    }
}
