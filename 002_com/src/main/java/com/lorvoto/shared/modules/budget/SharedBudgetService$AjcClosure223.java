/*
 * Replays an around-advised getBudgetTitlesOnMatter call by casting the stored ids, context and
 * join point back and calling the body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure223 extends AroundClosure {
	public SharedBudgetService$AjcClosure223(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Any slot holding the wrong type fails its cast with ClassCastException before the body
		// runs.
		return SharedBudgetService.getBudgetTitlesOnMatter_aroundBody222((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
