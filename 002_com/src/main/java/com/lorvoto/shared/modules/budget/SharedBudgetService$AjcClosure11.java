package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure11 extends AroundClosure { 

	public SharedBudgetService$AjcClosure11(Object[] state) {
		super(state);
	}

	/**
	 * state[0] is never read here, so a proceed call with a different target sends the update to
	 * that instance.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target comes from the proceed arguments, the rest from the captured state
		return SharedBudgetService.updateBudget_aroundBody10((SharedBudgetService) args[0] /* this */, (BudgetCreationDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */);
	}
}
