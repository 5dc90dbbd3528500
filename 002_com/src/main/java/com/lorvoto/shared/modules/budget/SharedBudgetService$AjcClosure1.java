/*
 * Holds the captured target and arguments of getBudgetMatters, so around advice can resume that
 * call by invoking its static body method through run.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure1 extends AroundClosure { 

	public SharedBudgetService$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 is the target and slot 4 is the static join point; args is never read.
		return SharedBudgetService.getBudgetMatters_aroundBody0((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */);
	}
}
