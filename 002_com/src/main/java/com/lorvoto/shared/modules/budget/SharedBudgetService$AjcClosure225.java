/*
 * Replays an around-advised isPrimaryBudgetExistsOnMatter call that takes one id. It boxes the
 * body's boolean result with Conversions.booleanObject because run returns Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure225 extends AroundClosure {
	public SharedBudgetService$AjcClosure225(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// This overload's state has four slots. The BudgetType overload adds a type in slot 2 and
		// shifts the remaining slots up by one.
		return Conversions.booleanObject(SharedBudgetService.isPrimaryBudgetExistsOnMatter_aroundBody224((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
	}
}
