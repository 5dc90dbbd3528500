/*
 * Lets around advice resume updateBudget through body method 12, passing the captured target, a
 * BudgetCreationDTO and the security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure13 extends AroundClosure { 

	public SharedBudgetService$AjcClosure13(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// This closure reads the target from state[0], not from args[0], so a different target
		// supplied on proceed is not used.
		return SharedBudgetService.updateBudget_aroundBody12((SharedBudgetService) state[0] /* this */, (BudgetCreationDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */);
	}
}
