/*
 * Replays an around-advised updateBudgetEntityFiscalYearPeriod call from stored state: two ids, a
 * start Date and an end Date, a status, an int, a Long and the join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure21 extends AroundClosure {
	public SharedBudgetService$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 6 is a boxed integer that Conversions.intValue unwraps. No security context is
		// stored, so slot 7 is a Long and slot 8 is the join point.
		return SharedBudgetService.updateBudgetEntityFiscalYearPeriod_aroundBody20((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Date)state[3], (Date)state[4], (BudgetStatus)state[5], Conversions.intValue(state[6]), (Long)state[7], (JoinPoint)state[8]);
	}
}
