package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure111 extends AroundClosure { 

	public SharedBudgetService$AjcClosure111(Object[] state) {
		super(state);
	}

	/**
	 * The body returns nothing, so run yields null; callers of proceed must not treat that null as
	 * a result.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target comes from the proceed arguments, the rest from the captured state
		SharedBudgetService.addFiscalYear_aroundBody110((SharedBudgetService) args[0] /* this */, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3] /* thisJoinPointStaticPart */);
		return null;
	}
}
