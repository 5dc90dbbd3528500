/*
 * Around closure that runs updateBudgetPeriodAmounts_aroundBody172 with a
 * BudgetPeriodAmountUpdateDTO, a BudgetDTO and a SecurityContext, all read from state. The args
 * passed to run are not consulted. It returns null, as the body produces no value.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure173 extends AroundClosure {

    public SharedBudgetService$AjcClosure173(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.updateBudgetPeriodAmounts_aroundBody172((SharedBudgetService) state[0], (BudgetPeriodAmountUpdateDTO) state[1], (BudgetDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
