/*
 * Lets around advice resume the addFiscalYear overload that takes an Optional, passing the
 * captured target, a Long, the security context and the Optional to the void static body.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure117 extends AroundClosure { 

	public SharedBudgetService$AjcClosure117(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SharedBudgetService.addFiscalYear_aroundBody116((SharedBudgetService) state[0] /* this */, (Long) state[1], (SecurityContext) state[2], (Optional) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */);
		// Returns null because the body yields no value.
		return null;
	}
}
