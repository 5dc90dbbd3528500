/*
 * Resumes hasBudget for AspectJ around advice by reading the target, guid and join point from the
 * saved state and calling the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure31 extends AroundClosure {

	public SharedBudgetService$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long guid = (Long) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The body yields a primitive boolean, so Conversions.booleanObject boxes it to fit the
		// Object return of run.
		return Conversions.booleanObject(SharedBudgetService.hasBudget_aroundBody30(aThis, guid, thisJoinPoint));
	}
}
