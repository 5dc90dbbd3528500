/*
 * Lets AspectJ around advice proceed into getBudgetDetailsByBudgetId_aroundBody424 using a
 * captured service, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure425 extends AroundClosure {
    public SharedBudgetService$AjcClosure425(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The result goes back unchanged to the advice that called proceed.
        return SharedBudgetService.getBudgetDetailsByBudgetId_aroundBody424((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
