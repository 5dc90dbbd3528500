/*
 * Lets around advice resume getBudgetTemplates: run reads the target, a Long, a String and the
 * security context from state and passes them to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure107 extends AroundClosure { 

	public SharedBudgetService$AjcClosure107(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Any values passed in args are ignored.
		return SharedBudgetService.getBudgetTemplates_aroundBody106((SharedBudgetService) state[0] /* this */, (Long) state[1], (String) state[2], (SecurityContext) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */);
	}
}
