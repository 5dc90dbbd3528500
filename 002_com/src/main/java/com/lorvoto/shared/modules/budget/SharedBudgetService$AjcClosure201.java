/*
 * Replays an around-advised addBudgetFiscalYearToBudgets call and passes the body method's result
 * straight through without conversion.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure201 extends AroundClosure {
	public SharedBudgetService$AjcClosure201(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The service comes from the args array given to run, not from state. The mass-action DTO,
		// the context and the join point are read from state slots 1 to 3.
		return SharedBudgetService.addBudgetFiscalYearToBudgets_aroundBody200((SharedBudgetService)args[0], (BudgetMassActionDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
	}
}
