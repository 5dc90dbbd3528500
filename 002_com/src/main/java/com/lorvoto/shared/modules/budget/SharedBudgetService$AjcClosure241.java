/*
 * Replays an around-advised getPrimaryBudgetSpend call that takes an id and an Optional. It casts
 * these, together with the context and the join point, back from state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure241 extends AroundClosure {
	public SharedBudgetService$AjcClosure241(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The Optional is cast as a raw type, so its content type is not checked here. This
		// overload uses five state slots.
		return SharedBudgetService.getPrimaryBudgetSpend_aroundBody240((SharedBudgetService)state[0], (Long)state[1], (Optional)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
