/*
 * Lets around advice resume addFiscalYear through body method 112, passing the captured target, a
 * Long and the security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure113 extends AroundClosure { 

	public SharedBudgetService$AjcClosure113(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SharedBudgetService.addFiscalYear_aroundBody112((SharedBudgetService) state[0] /* this */, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */);
		// The body is void, so run returns null to satisfy its Object return type.
		return null;
	}
}
