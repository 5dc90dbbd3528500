/*
 * Lets AspectJ around advice resume getBudgetApprovalHistory by unpacking the target, three ids
 * and join point and calling the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure311 extends AroundClosure {

	public SharedBudgetService$AjcClosure311(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		Long budgetId = (Long) state[2];
		Long lawFirmId = (Long) state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		// clientId, budgetId and lawFirmId are all Long, so the slot order 1, 2, 3 alone decides
		// which parameter each one reaches.
		return SharedBudgetService.getBudgetApprovalHistory_aroundBody310(aThis, clientId, budgetId, lawFirmId, thisJoinPoint);
	}
}
