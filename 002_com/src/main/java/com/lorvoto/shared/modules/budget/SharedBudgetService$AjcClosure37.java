/*
 * Replays a stored createBudget_aroundBody36 call with the saved creation DTO, SecurityContext and
 * join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure37 extends AroundClosure {
    public SharedBudgetService$AjcClosure37(Object[] args) {
        super(args);
    }

    /**
     * A caller of run must pass an array whose first element is a SharedBudgetService, otherwise
     * the cast in the call below fails with a ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target service is taken from the proceed arguments
        return SharedBudgetService.createBudget_aroundBody36((SharedBudgetService)args[0], (BudgetCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
