/*
 * Replays the longer getPrimaryBudgetSpend overload, which adds two Long ids after the Optional.
 * It unpacks seven state slots before calling the body.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure243 extends AroundClosure {
	public SharedBudgetService$AjcClosure243(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 3 and 4 hold the extra Longs, so the context moves to slot 5 and the join point to
		// slot 6.
		return SharedBudgetService.getPrimaryBudgetSpend_aroundBody242((SharedBudgetService)state[0], (Long)state[1], (Optional)state[2], (Long)state[3], (Long)state[4], (SecurityContext)state[5], (JoinPoint)state[6]);
	}
}
