/*
 * Lets AspectJ around advice proceed into generatePeriodDates_aroundBody82 with a captured
 * service, a Date, a BudgetPeriod, a boolean flag and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure83 extends AroundClosure {
    public SharedBudgetService$AjcClosure83(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // state[3] holds the flag boxed, and Conversions.booleanValue unboxes it before the call.
        // The body's Object result is returned unchanged.
        return SharedBudgetService.generatePeriodDates_aroundBody82((SharedBudgetService) state[0], (Date) state[1], (BudgetPeriod) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
