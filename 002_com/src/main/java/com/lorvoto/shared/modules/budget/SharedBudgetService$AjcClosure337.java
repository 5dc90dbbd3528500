/*
 * Resumes executeBudgetLevelMassAction for AspectJ around advice. It reads every value, including
 * the target in state[0], from the saved state, so the array passed to run is not used.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure337 extends AroundClosure {

	public SharedBudgetService$AjcClosure337(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO = (BudgetFiscalPeriodActionDTO) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// The body's result is returned unchanged to the advice.
		return SharedBudgetService.executeBudgetLevelMassAction_aroundBody336(aThis, budgetFiscalPeriodActionDTO, securityContext, thisJoinPoint);
	}
}
