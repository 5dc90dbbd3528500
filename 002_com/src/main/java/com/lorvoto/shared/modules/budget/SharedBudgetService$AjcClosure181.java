/*
 * Around closure for removeLawFirmOfficeFromBudgetOverview_aroundBody180, whose int result is
 * boxed into an Integer by Conversions.intObject.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure181 extends AroundClosure {

    public SharedBudgetService$AjcClosure181(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Because the target is read from args[0], proceed must pass a SharedBudgetService first.
        // The remaining arguments are still taken from state.
        return Conversions.intObject(SharedBudgetService.removeLawFirmOfficeFromBudgetOverview_aroundBody180((SharedBudgetService) args[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
