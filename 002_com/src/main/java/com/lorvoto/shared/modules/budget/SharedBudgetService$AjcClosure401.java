/*
 * Replays updateBudgetContactChangeLog_aroundBody400 with three saved Long arguments in slots 1 to
 * 3 and the join point in slot 4. It returns null since the body produces no value.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure401 extends AroundClosure {
    public SharedBudgetService$AjcClosure401(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.updateBudgetContactChangeLog_aroundBody400((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        return null;
    }
}
