/*
 * Resumes queueMatterForBudgetAggregation for AspectJ around advice by passing a budget id and a
 * budget matter id to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure325 extends AroundClosure {

	public SharedBudgetService$AjcClosure325(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long budgetId = (Long) state[1];
		// Here the budget id is in slot 1 and the budget matter id in slot 2; both are Long, so
		// only the order tells them apart.
		Long budgetMatterId = (Long) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.queueMatterForBudgetAggregation_aroundBody324(aThis, budgetId, budgetMatterId, thisJoinPoint);
		// The body returns nothing, so run answers null.
		return null;
	}
}
