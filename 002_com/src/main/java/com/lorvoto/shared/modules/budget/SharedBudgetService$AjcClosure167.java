/*
 * Around closure that runs submitBudgetFiscalPeriod_aroundBody166 using only the captured state,
 * ignoring run's args. It returns null, since the body yields nothing for the advice to pass on.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure167 extends AroundClosure {

    public SharedBudgetService$AjcClosure167(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.submitBudgetFiscalPeriod_aroundBody166((SharedBudgetService) state[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
