/*
 * Lets around advice resume isBudgetSpendingReportAvailable with the captured target and two Long
 * values.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure131 extends AroundClosure { 

	public SharedBudgetService$AjcClosure131(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, which Conversions.booleanObject boxes because run
		// returns Object; args is ignored.
		return Conversions.booleanObject(SharedBudgetService.isBudgetSpendingReportAvailable_aroundBody130((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */));
	}
}
