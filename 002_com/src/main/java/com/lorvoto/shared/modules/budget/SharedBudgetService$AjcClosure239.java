/*
 * Replays an around-advised getFirstPrimaryOrFirstSecondaryBudget call by casting the stored
 * service and Long id back before calling the body.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure239 extends AroundClosure {
	public SharedBudgetService$AjcClosure239(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state has three slots, with no security context, so the join point is at index 2.
		return SharedBudgetService.getFirstPrimaryOrFirstSecondaryBudget_aroundBody238((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
