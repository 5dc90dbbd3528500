/*
 * Lets AspectJ around advice resume getExistingMatterIdsOnMultiMatterBudget from the saved target,
 * matter id and join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure317 extends AroundClosure {

	public SharedBudgetService$AjcClosure317(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long matterId = (Long) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The body's result goes back as is, since it already is an object.
		return SharedBudgetService.getExistingMatterIdsOnMultiMatterBudget_aroundBody316(aThis, matterId, thisJoinPoint);
	}
}
