/*
 * Replays an around-advised getBudgetAmountEditEventChangeLog call by casting two stored Long ids,
 * the context and the join point back before invoking the body.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure219 extends AroundClosure {
	public SharedBudgetService$AjcClosure219(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order matches the body's parameters: service, two Longs, context, then join
		// point.
		return SharedBudgetService.getBudgetAmountEditEventChangeLog_aroundBody218((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
