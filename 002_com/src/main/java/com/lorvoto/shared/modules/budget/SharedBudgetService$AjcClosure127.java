/*
 * Lets around advice resume getLifeOfMatterBudgetAmounts with the captured target, two Long values
 * and a flag.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure127 extends AroundClosure { 

	public SharedBudgetService$AjcClosure127(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 3 holds a boxed Boolean, which Conversions.booleanValue unwraps into the primitive
		// boolean the body expects.
		return SharedBudgetService.getLifeOfMatterBudgetAmounts_aroundBody126((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4] /* thisJoinPointStaticPart */);
	}
}
