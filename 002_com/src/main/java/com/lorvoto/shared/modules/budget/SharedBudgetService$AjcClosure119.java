/*
 * Lets around advice resume getBudgetFinancialsForFiscalYear by passing the captured state to its
 * static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure119 extends AroundClosure { 

	public SharedBudgetService$AjcClosure119(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The third Long sits after the security context, in slot 4, so state must be filled in
		// exactly this parameter order.
		return SharedBudgetService.getBudgetFinancialsForFiscalYear_aroundBody118((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (SecurityContext) state[3], (Long) state[4], (JoinPoint) state[5] /* thisJoinPointStaticPart */);
	}
}
