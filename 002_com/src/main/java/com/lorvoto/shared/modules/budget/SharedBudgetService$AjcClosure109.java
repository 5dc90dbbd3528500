/*
 * Lets around advice resume createBudgetTemplate with the captured target, a Long, a
 * BudgetCreationDTO and the security context, and returns whatever the static body method returns.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure109 extends AroundClosure { 

	public SharedBudgetService$AjcClosure109(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// If state were built in a different order, these casts would throw ClassCastException.
		return SharedBudgetService.createBudgetTemplate_aroundBody108((SharedBudgetService) state[0] /* this */, (Long) state[1], (BudgetCreationDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */);
	}
}
