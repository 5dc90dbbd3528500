/*
 * Lets around advice resume isBudgetAggregationInProgress by passing the captured target, a Long,
 * a String and the join point to its static body.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure103 extends AroundClosure { 

	public SharedBudgetService$AjcClosure103(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, so Conversions.booleanObject boxes it to fit run's
		// Object return type.
		return Conversions.booleanObject(SharedBudgetService.isBudgetAggregationInProgress_aroundBody102((SharedBudgetService) state[0] /* this */, (Long) state[1], (String) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */));
	}
}
