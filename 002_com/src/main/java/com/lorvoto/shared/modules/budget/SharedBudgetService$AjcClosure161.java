/*
 * Around closure for getBudgetPeriodAmountList_aroundBody160. Its run reads the target, Long,
 * Long, BudgetLevel, Long and JoinPoint from state positions 0 to 5 and returns the result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetLevel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure161 extends AroundClosure {

    public SharedBudgetService$AjcClosure161(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getBudgetPeriodAmountList_aroundBody160((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (BudgetLevel) state[3], (Long) state[4], (JoinPoint) state[5]);
    }
}
