/*
 * Around closure that replays executeBudgetFiscalPeriodAction_aroundBody152 entirely from the
 * captured state and returns the body's result as is.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure153 extends AroundClosure {

    public SharedBudgetService$AjcClosure153(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored here, so the target and arguments cannot be replaced when
     * advice proceeds.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.executeBudgetFiscalPeriodAction_aroundBody152((SharedBudgetService) state[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
