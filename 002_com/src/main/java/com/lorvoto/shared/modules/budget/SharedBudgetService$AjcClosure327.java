/*
 * Resumes the list form of queueMatterForBudgetAggregation for AspectJ around advice, passing the
 * saved budget id list and matter id to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure327 extends AroundClosure {

	public SharedBudgetService$AjcClosure327(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		// The list is cast as a raw List, so its elements are not checked here.
		List budgetIds = (List) state[1];
		Long matterId = (Long) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		SharedBudgetService.queueMatterForBudgetAggregation_aroundBody326(aThis, budgetIds, matterId, thisJoinPoint);
		// run returns null because the body has no result.
		return null;
	}
}
