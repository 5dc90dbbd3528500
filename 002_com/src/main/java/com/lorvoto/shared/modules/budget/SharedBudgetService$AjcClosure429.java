/*
 * Lets AspectJ around advice proceed into getBudgetsWithFiscalStructure_aroundBody428 with the
 * captured service, one Long and the JoinPoint, and returns its result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure429 extends AroundClosure {
    public SharedBudgetService$AjcClosure429(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // state[0] must be a SharedBudgetService because the body method is static and takes the
        // target as an explicit argument.
        return SharedBudgetService.getBudgetsWithFiscalStructure_aroundBody428((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
