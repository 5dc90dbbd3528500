/*
 * Replays an around-advised getCustomCodeBudgetSummaryList call by casting each stored slot back
 * to its parameter type and invoking the body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure195 extends AroundClosure {
	public SharedBudgetService$AjcClosure195(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 to 3 are three Long ids in parameter order. A wrong type in any slot fails its
		// cast with ClassCastException.
		return SharedBudgetService.getCustomCodeBudgetSummaryList_aroundBody194((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
	}
}
