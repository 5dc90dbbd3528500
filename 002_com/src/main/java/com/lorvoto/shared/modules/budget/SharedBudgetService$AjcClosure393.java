/*
 * Replays a stored addFiscalYears_aroundBody392 call using the creation DTO, SecurityContext and
 * join point from state slots 1 to 3.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure393 extends AroundClosure {
    public SharedBudgetService$AjcClosure393(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target service is taken from the proceed arguments
        SharedBudgetService.addFiscalYears_aroundBody392((SharedBudgetService)args[0], (BudgetCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
        // The body has no result, so null is returned to meet run's Object return type.
        return null;
    }
}
