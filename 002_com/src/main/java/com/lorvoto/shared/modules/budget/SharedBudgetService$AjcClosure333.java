/*
 * Resumes getCurrentDataBaseDate for AspectJ around advice. With no arguments, the state holds
 * only the target and the join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure333 extends AroundClosure {

	public SharedBudgetService$AjcClosure333(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		JoinPoint thisJoinPoint = (JoinPoint) state[1];
		// The date the body returns goes back unchanged.
		return SharedBudgetService.getCurrentDataBaseDate_aroundBody332(aThis, thisJoinPoint);
	}
}
