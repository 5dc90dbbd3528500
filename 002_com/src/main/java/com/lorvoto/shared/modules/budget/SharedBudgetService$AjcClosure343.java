package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This reopenBudget variant takes its target from proceed. args[0] must be a SharedBudgetService,
 * or a ClassCastException is thrown.
 */
public class SharedBudgetService$AjcClosure343 extends AroundClosure {

	public SharedBudgetService$AjcClosure343(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from the arguments passed to proceed, the rest from the saved state
		SharedBudgetService aThis = (SharedBudgetService) args[0];
		Long budgetId = (Long) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.reopenBudget_aroundBody342(aThis, budgetId, securityContext, thisJoinPoint);
		return null;
	}
}
