/*
 * Around closure for the six-argument getPeriodDescription_aroundBody156: BudgetPeriod, int, Date,
 * FiscalCalendarStartMonth, boolean and JoinPoint, all read from state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure157 extends AroundClosure {

    public SharedBudgetService$AjcClosure157(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitives sit boxed in slots 2 and 5 and are unboxed with Conversions.intValue and
        // Conversions.booleanValue. Reordering the state array would break these positional reads.
        return SharedBudgetService.getPeriodDescription_aroundBody156((SharedBudgetService) state[0], (BudgetPeriod) state[1], Conversions.intValue(state[2]), (Date) state[3], (FiscalCalendarStartMonth) state[4], Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
    }
}
