/*
 * Replays an around-advised getFirstPrimaryBudgetOnMatter call by casting the stored service and
 * Long id back before invoking the body method.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure237 extends AroundClosure {
	public SharedBudgetService$AjcClosure237(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The join point at index 2 is passed to the body unchanged.
		return SharedBudgetService.getFirstPrimaryBudgetOnMatter_aroundBody236((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
