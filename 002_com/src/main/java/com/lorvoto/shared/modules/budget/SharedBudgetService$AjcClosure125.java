/*
 * Lets around advice resume getBudgetFiscalYear by passing the captured target, one Long and the
 * static join point from state to the body method; args is ignored.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure125 extends AroundClosure { 

	public SharedBudgetService$AjcClosure125(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedBudgetService.getBudgetFiscalYear_aroundBody124((SharedBudgetService) state[0] /* this */, (Long) state[1], (JoinPoint) state[2] /* thisJoinPointStaticPart */);
	}
}
