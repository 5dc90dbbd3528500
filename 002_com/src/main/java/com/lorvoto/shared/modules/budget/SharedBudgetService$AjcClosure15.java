/*
 * Around closure that runs updateBudgetStatus_aroundBody14 with the captured target, a Long and a
 * String in state slots 0 to 2. It returns null because the body has no result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure15 extends AroundClosure {

    public SharedBudgetService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.updateBudgetStatus_aroundBody14((SharedBudgetService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
