/*
 * Lets around advice resume getBudgetTemplateLocations by passing the captured target, one Long
 * and the join point from state to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure105 extends AroundClosure { 

	public SharedBudgetService$AjcClosure105(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedBudgetService.getBudgetTemplateLocations_aroundBody104((SharedBudgetService) state[0] /* this */, (Long) state[1], (JoinPoint) state[2] /* thisJoinPointStaticPart */);
	}
}
