/*
 * Around closure for getPeriodDescription_aroundBody154, called with a BudgetPeriod, an int and a
 * Date from state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure155 extends AroundClosure {

    public SharedBudgetService$AjcClosure155(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The int was stored boxed in state slot 2, so Conversions.intValue unboxes it before the
        // call.
        return SharedBudgetService.getPeriodDescription_aroundBody154((SharedBudgetService) state[0], (BudgetPeriod) state[1], Conversions.intValue(state[2]), (Date) state[3], (JoinPoint) state[4]);
    }
}
