/*
 * Has the same shape as the closure for aroundBody366 but is bound to getBudgetId_aroundBody368.
 * The state slots are service, String, Long, then join point, and the result is returned
 * unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure369 extends AroundClosure {
    public SharedBudgetService$AjcClosure369(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetId_aroundBody368((SharedBudgetService)state[0], (String)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
