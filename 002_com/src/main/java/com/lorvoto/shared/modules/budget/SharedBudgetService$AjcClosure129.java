/*
 * Lets around advice resume getBudgetCharges with the captured target, three Long values, a flag
 * and the security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure129 extends AroundClosure { 

	public SharedBudgetService$AjcClosure129(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 4 is stored boxed and unwrapped by Conversions.booleanValue; slot 6 is the static
		// join point, so state must hold seven entries.
		return SharedBudgetService.getBudgetCharges_aroundBody128((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (Long) state[3], Conversions.booleanValue(state[4]), (SecurityContext) state[5], (JoinPoint) state[6] /* thisJoinPointStaticPart */);
	}
}
