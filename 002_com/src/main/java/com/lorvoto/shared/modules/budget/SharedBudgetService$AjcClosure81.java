/*
 * Resumes generateFiscalCalendarPeriodDates_aroundBody80 for AspectJ around advice with a captured
 * service, a Date, a BudgetPeriod, a SecurityContext and the JoinPoint, and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure81 extends AroundClosure {
    public SharedBudgetService$AjcClosure81(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // java.util.Date is mutable and is passed by reference, so any change the body makes to it
        // is seen by every holder of that Date.
        return SharedBudgetService.generateFiscalCalendarPeriodDates_aroundBody80((SharedBudgetService) state[0], (Date) state[1], (BudgetPeriod) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
