/*
 * Wraps one around-advised call to updateBudgetEntityFiscalYear. The constructor stores the call's
 * arguments as state, and run passes them back to the body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure19 extends AroundClosure {
	public SharedBudgetService$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 6 holds a boxed flag, which Conversions.booleanValue unwraps into the primitive
		// parameter. The last slot, 8, carries the join point.
		return SharedBudgetService.updateBudgetEntityFiscalYear_aroundBody18((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (BudgetStatus)state[4], (String)state[5], Conversions.booleanValue(state[6]), (SecurityContext)state[7], (JoinPoint)state[8]);
	}
}
