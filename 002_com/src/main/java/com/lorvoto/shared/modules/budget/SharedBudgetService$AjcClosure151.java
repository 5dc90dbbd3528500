/*
 * Around closure that runs executeBudgetFiscalPeriodAction_aroundBody150 and returns the body's
 * result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure151 extends AroundClosure {

    public SharedBudgetService$AjcClosure151(Object[] args) {
        super(args);
    }

    /**
     * Because args[0] is read, proceed must pass at least one argument and that argument must be a
     * SharedBudgetService. Otherwise the index or the cast fails.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        // the target comes from the proceed arguments, the rest from the captured state
        return SharedBudgetService.executeBudgetFiscalPeriodAction_aroundBody150((SharedBudgetService) args[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
