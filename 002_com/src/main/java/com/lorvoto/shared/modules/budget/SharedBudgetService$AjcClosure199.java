/*
 * Replays an around-advised removeFromMyBudgets call from the stored state. It boxes the boolean
 * result so that it can pass back through run, which returns Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure199 extends AroundClosure {
	public SharedBudgetService$AjcClosure199(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses the same four-slot layout as the add-to-my-budgets closure: service, Long id,
		// context, then join point.
		return Conversions.booleanObject(SharedBudgetService.removeFromMyBudgets_aroundBody198((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
	}
}
