/*
 * Lets AspectJ around advice proceed into getBudgetTemplate_aroundBody74 with the captured
 * service, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure75 extends AroundClosure {
    public SharedBudgetService$AjcClosure75(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The body's return value goes back to the advice unchanged.
        return SharedBudgetService.getBudgetTemplate_aroundBody74((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
