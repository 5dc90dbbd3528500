/*
 * Resumes isBudgetExistsOnMatter for AspectJ around advice, passing the saved target, matter id
 * and join point to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure313 extends AroundClosure {

	public SharedBudgetService$AjcClosure313(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long matterId = (Long) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		// The primitive boolean result is boxed by Conversions.booleanObject because run must
		// return an Object.
		return Conversions.booleanObject(SharedBudgetService.isBudgetExistsOnMatter_aroundBody312(aThis, matterId, thisJoinPoint));
	}
}
