/*
 * Resumes getMattersForBudgetAggregation for AspectJ around advice. It takes no arguments, so the
 * state holds only the target and the join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure329 extends AroundClosure {

	public SharedBudgetService$AjcClosure329(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		JoinPoint thisJoinPoint = (JoinPoint) state[1];
		// The body's result is passed straight back to the advice.
		return SharedBudgetService.getMattersForBudgetAggregation_aroundBody328(aThis, thisJoinPoint);
	}
}
