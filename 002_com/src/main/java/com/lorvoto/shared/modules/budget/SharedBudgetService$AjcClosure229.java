/*
 * Replays an around-advised isMultiplePrimaryBudgetExistsOnMatter call from two stored Long ids
 * and the join point, and boxes the boolean result.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure229 extends AroundClosure {
	public SharedBudgetService$AjcClosure229(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// No security context is passed, so the join point is in slot 3.
		return Conversions.booleanObject(SharedBudgetService.isMultiplePrimaryBudgetExistsOnMatter_aroundBody228((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));
	}
}
