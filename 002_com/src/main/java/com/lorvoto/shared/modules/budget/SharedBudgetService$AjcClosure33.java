/*
 * Lets AspectJ around advice resume getBudgetByBudgetId from the saved target, security context,
 * budget id and join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure33 extends AroundClosure {

	public SharedBudgetService$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		// The security context comes before the budget id in the slots, matching the parameter
		// order of the body method.
		SecurityContext securityContext = (SecurityContext) state[1];
		Long budgetId = (Long) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return SharedBudgetService.getBudgetByBudgetId_aroundBody32(aThis, securityContext, budgetId, thisJoinPoint);
	}
}
