/*
 * Resumes updateBudgetMatterActualAndAggregateAmount for AspectJ around advice from the saved
 * target, two ids and join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure321 extends AroundClosure {

	public SharedBudgetService$AjcClosure321(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		// The budget matter id comes before the budget id here; both are Long, so swapping the
		// slots would still compile.
		Long budgetMatterId = (Long) state[1];
		Long budgetId = (Long) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.updateBudgetMatterActualAndAggregateAmount_aroundBody320(aThis, budgetMatterId, budgetId, thisJoinPoint);
		// The body has no result, so run returns null.
		return null;
	}
}
