/*
 * Replays a stored createBudget_aroundBody40 call. Unlike the other createBudget closures, it
 * passes a boolean flag between the creation DTO and the SecurityContext.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure41 extends AroundClosure {
    public SharedBudgetService$AjcClosure41(Object[] args) {
        super(args);
    }

    /**
     * As in the aroundBody36 closure, index 0 of run's args must hold a SharedBudgetService. State
     * slot 2 holds the flag boxed, so Conversions.booleanValue unboxes it.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target service is taken from the proceed arguments
        return SharedBudgetService.createBudget_aroundBody40((SharedBudgetService)args[0], (BudgetCreationDTO)state[1], Conversions.booleanValue(state[2]), (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
