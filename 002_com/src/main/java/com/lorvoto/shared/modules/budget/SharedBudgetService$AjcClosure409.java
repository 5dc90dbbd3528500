/*
 * Replays getBudgetId_aroundBody408, which takes two Long arguments rather than the String and
 * Long used by the aroundBody366 and aroundBody368 closures. The result passes through unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure409 extends AroundClosure {
    public SharedBudgetService$AjcClosure409(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetId_aroundBody408((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
