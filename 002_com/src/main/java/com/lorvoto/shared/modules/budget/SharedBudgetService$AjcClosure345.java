/*
 * Resumes reopenBudget for AspectJ around advice. The target, budget id, security context and join
 * point are all read from the saved state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure345 extends AroundClosure {

	public SharedBudgetService$AjcClosure345(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long budgetId = (Long) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.reopenBudget_aroundBody344(aThis, budgetId, securityContext, thisJoinPoint);
		// reopenBudget yields nothing, so the closure returns null once it finishes.
		return null;
	}
}
