/*
 * Lets around advice resume getNotes: run passes the captured target, three Long values, the
 * security context and the join point to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure101 extends AroundClosure { 

	public SharedBudgetService$AjcClosure101(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Each cast relies on state being filled in the body's parameter order; args is ignored.
		return SharedBudgetService.getNotes_aroundBody100((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5] /* thisJoinPointStaticPart */);
	}
}
