/*
 * Replays an around-advised getBudgetForInvoice call by casting a stored id, the context and the
 * join point back, then returning the body's result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure233 extends AroundClosure {
	public SharedBudgetService$AjcClosure233(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The service in slot 0 is the instance that the body method operates on.
		return SharedBudgetService.getBudgetForInvoice_aroundBody232((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
	}
}
