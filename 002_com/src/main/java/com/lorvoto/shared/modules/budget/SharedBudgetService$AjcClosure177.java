/*
 * Around closure for removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody176. Its int result is
 * boxed with Conversions.intObject, because run must return an Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure177 extends AroundClosure {

    public SharedBudgetService$AjcClosure177(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from args[0], so proceed needs a SharedBudgetService as its first
        // argument. The DTO and SecurityContext are taken from state slots 1 and 2.
        return Conversions.intObject(SharedBudgetService.removeLawFirmOfficeFromPreviousPrimaryBudget_aroundBody176((SharedBudgetService) args[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
