/*
 * Replays a stored getLawFirmOfficeListForBudgetHistoryEmails_aroundBody396 call. The state array
 * supplies the service, a BudgetDTO, a Long and the SecurityContext in parameter order, then the
 * join point. The result is returned unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure397 extends AroundClosure {
    public SharedBudgetService$AjcClosure397(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getLawFirmOfficeListForBudgetHistoryEmails_aroundBody396((SharedBudgetService)state[0], (BudgetDTO)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
