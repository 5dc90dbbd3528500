/*
 * Replays a stored createBudget_aroundBody38 call, taking the service, creation DTO,
 * SecurityContext and join point all from the saved state. This differs from the aroundBody36
 * closure, which reads the service from run's arguments.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure39 extends AroundClosure {
    public SharedBudgetService$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.createBudget_aroundBody38((SharedBudgetService)state[0], (BudgetCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
