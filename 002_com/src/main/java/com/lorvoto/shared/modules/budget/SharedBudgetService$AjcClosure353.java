/*
 * Lets AspectJ around advice resume removeDefaultBudgetCriteriaFilter by passing the saved
 * criteria list and join point to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure353 extends AroundClosure {

	public SharedBudgetService$AjcClosure353(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		List budgetCriteriaList = (List) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The body's result, presumably the filtered list, is returned unchanged.
		return SharedBudgetService.removeDefaultBudgetCriteriaFilter_aroundBody352(aThis, budgetCriteriaList, thisJoinPoint);
	}
}
