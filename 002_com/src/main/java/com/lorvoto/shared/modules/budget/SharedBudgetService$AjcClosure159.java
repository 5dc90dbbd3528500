/*
 * Around closure that proceeds into getMatterBudgetPeriodAmountList_aroundBody158 with a
 * BudgetDTO, two Longs and a SecurityContext from state slots 1 to 4. The target comes from slot
 * 0.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure159 extends AroundClosure {

    public SharedBudgetService$AjcClosure159(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.getMatterBudgetPeriodAmountList_aroundBody158((SharedBudgetService) state[0], (BudgetDTO) state[1], (Long) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
