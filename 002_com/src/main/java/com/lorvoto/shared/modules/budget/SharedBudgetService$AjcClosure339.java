package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This closeBudget variant takes its target from proceed. args must hold an instance at index 0,
 * or the cast or the indexing throws.
 */
public class SharedBudgetService$AjcClosure339 extends AroundClosure {

	public SharedBudgetService$AjcClosure339(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from the arguments passed to proceed, the rest from the saved state
		SharedBudgetService aThis = (SharedBudgetService) args[0];
		Long budgetId = (Long) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.closeBudget_aroundBody338(aThis, budgetId, securityContext, thisJoinPoint);
		return null;
	}
}
