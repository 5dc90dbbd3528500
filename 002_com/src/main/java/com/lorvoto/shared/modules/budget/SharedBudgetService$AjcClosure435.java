/*
 * Lets AspectJ around advice proceed into fullRefreshBudget_aroundBody434 using the captured
 * service, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure435 extends AroundClosure {
    public SharedBudgetService$AjcClosure435(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Whatever the body method returns is passed back through proceed unchanged.
        return SharedBudgetService.fullRefreshBudget_aroundBody434((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
