/*
 * Replays addFiscalYears_aroundBody394 entirely from saved state, including the service at slot 0,
 * unlike the aroundBody392 closure. It returns null because the body yields no value.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure395 extends AroundClosure {
    public SharedBudgetService$AjcClosure395(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedBudgetService.addFiscalYears_aroundBody394((SharedBudgetService)state[0], (BudgetCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
        return null;
    }
}
