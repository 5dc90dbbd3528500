/*
 * Around closure that calls getMatterBudgetPeriodAmountList_aroundBody174 with three captured
 * Longs and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure175 extends AroundClosure {

    public SharedBudgetService$AjcClosure175(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getMatterBudgetPeriodAmountList_aroundBody174((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
