/*
 * Resumes executeBudgetLevelMassAction for AspectJ around advice. The target comes from the array
 * given to run, while the action DTO, security context and join point come from the saved state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure335 extends AroundClosure {

	public SharedBudgetService$AjcClosure335(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from the arguments passed to proceed, the rest from the saved state
		SharedBudgetService aThis = (SharedBudgetService) args[0];
		BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO = (BudgetFiscalPeriodActionDTO) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// Whatever the body returns is handed back to the advice as the result of proceeding.
		return SharedBudgetService.executeBudgetLevelMassAction_aroundBody334(aThis, budgetFiscalPeriodActionDTO, securityContext, thisJoinPoint);
	}
}
