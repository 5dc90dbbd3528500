/*
 * Around closure for updateBudgetPeriodAmounts_aroundBody170, returning null because the body is
 * void.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure171 extends AroundClosure {

    public SharedBudgetService$AjcClosure171(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the target is taken from args[0]. The update DTO, BudgetDTO, SecurityContext and
        // JoinPoint stay as captured in state slots 1 to 4, so proceed must pass a
        // SharedBudgetService first.
        SharedBudgetService.updateBudgetPeriodAmounts_aroundBody170((SharedBudgetService) args[0], (BudgetPeriodAmountUpdateDTO) state[1], (BudgetDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
