/*
 * Resumes closeBudget for AspectJ around advice. The target, budget id, security context and join
 * point are all read from the saved state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure341 extends AroundClosure {

	public SharedBudgetService$AjcClosure341(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long budgetId = (Long) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// closeBudget yields nothing, so after it runs the closure returns null.
		SharedBudgetService.closeBudget_aroundBody340(aThis, budgetId, securityContext, thisJoinPoint);
		return null;
	}
}
