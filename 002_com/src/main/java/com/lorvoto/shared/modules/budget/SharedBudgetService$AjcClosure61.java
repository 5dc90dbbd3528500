/*
 * Lets AspectJ around advice proceed into getFiscalYears_aroundBody60 with the captured service,
 * one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure61 extends AroundClosure {
    public SharedBudgetService$AjcClosure61(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The Long is cast rather than unboxed, so a null in state[1] reaches the body method as
        // null.
        return SharedBudgetService.getFiscalYears_aroundBody60((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
