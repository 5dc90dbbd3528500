/*
 * Around closure for submitBudgetFiscalPeriod_aroundBody164, which returns null because the body
 * is void.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure165 extends AroundClosure {

    public SharedBudgetService$AjcClosure165(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target is cast from args[0] while the DTO, SecurityContext and JoinPoint come from
        // state slots 1 to 3. Proceed must therefore supply a SharedBudgetService first.
        SharedBudgetService.submitBudgetFiscalPeriod_aroundBody164((SharedBudgetService) args[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
