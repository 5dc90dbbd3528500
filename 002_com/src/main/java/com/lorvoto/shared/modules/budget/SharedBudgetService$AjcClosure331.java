/*
 * Resumes clearBudgetAggregationQueue for AspectJ around advice, passing the saved target and
 * maximum last-modified date to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure331 extends AroundClosure {

	public SharedBudgetService$AjcClosure331(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Date maxLastModifiedDate = (Date) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		SharedBudgetService.clearBudgetAggregationQueue_aroundBody330(aThis, maxLastModifiedDate, thisJoinPoint);
		// The body has no result, so run returns null to satisfy its Object return type.
		return null;
	}
}
