/*
 * Around closure that runs removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody178 entirely on
 * captured state, ignoring run's args. It boxes the int result through Conversions.intObject so
 * the advice receives an Integer.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure179 extends AroundClosure {

    public SharedBudgetService$AjcClosure179(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.intObject(SharedBudgetService.removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody178((SharedBudgetService) state[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
