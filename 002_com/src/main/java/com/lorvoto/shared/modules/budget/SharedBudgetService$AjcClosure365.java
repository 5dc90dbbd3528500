/*
 * Replays a stored call to queueSearchUpdateForRelatedRootMatterId_aroundBody364 with the saved
 * service, Long and join point. It returns null because the body yields no value.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure365 extends AroundClosure {
    public SharedBudgetService$AjcClosure365(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.queueSearchUpdateForRelatedRootMatterId_aroundBody364((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
        return null;
    }
}
