/*
 * Lets AspectJ around advice resume getBudgetCriteriaList by passing the saved target, client id
 * and join point to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure319 extends AroundClosure {

	public SharedBudgetService$AjcClosure319(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The join point sits in slot 2, right after the single argument.
		return SharedBudgetService.getBudgetCriteriaList_aroundBody318(aThis, clientId, thisJoinPoint);
	}
}
