/*
 * Around closure that replays removeLawFirmOfficeFromBudgetOverview_aroundBody182 from state slots
 * 0 to 3 and ignores run's args. It boxes the int result as an Integer, since run returns Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure183 extends AroundClosure {

    public SharedBudgetService$AjcClosure183(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.intObject(SharedBudgetService.removeLawFirmOfficeFromBudgetOverview_aroundBody182((SharedBudgetService) state[0], (BudgetFiscalPeriodActionDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
