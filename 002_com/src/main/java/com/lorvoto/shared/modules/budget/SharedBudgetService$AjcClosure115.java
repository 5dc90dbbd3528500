package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure115 extends AroundClosure { 

	public SharedBudgetService$AjcClosure115(Object[] state) {
		super(state);
	}

	/**
	 * The Optional in slot 3 is cast raw, so its element type is unchecked here and a mismatch
	 * surfaces only in the body.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target comes from the proceed arguments, the rest from the captured state
		SharedBudgetService.addFiscalYear_aroundBody114((SharedBudgetService) args[0] /* this */, (Long) state[1], (SecurityContext) state[2], (Optional) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */);
		return null;
	}
}
