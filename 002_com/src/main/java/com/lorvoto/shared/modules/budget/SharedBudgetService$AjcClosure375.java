/*
 * Replays a stored getRelatedMatterBudgetId_aroundBody374 call with the saved service, two Long
 * arguments and join point, and hands back whatever object the body returns.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure375 extends AroundClosure {
    public SharedBudgetService$AjcClosure375(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getRelatedMatterBudgetId_aroundBody374((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
