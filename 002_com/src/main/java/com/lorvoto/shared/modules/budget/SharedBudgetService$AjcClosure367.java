/*
 * Replays a stored getBudgetId_aroundBody366 call using the service, String and Long kept in the
 * state array. Its result is passed back unchanged to whoever proceeds.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure367 extends AroundClosure {
    public SharedBudgetService$AjcClosure367(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetId_aroundBody366((SharedBudgetService)state[0], (String)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
