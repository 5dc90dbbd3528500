/*
 * Replays an around-advised updateBudgetEntityPeriodDetail call by unpacking ids, a string, a
 * BigDecimal amount and the join point from the stored state.
 */
package com.lorvoto.shared.modules.budget;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure23 extends AroundClosure {
	public SharedBudgetService$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The cast passes the same BigDecimal object in slot 5 through without copying it. Slot 6
		// is another Long and slot 7 is the join point.
		return SharedBudgetService.updateBudgetEntityPeriodDetail_aroundBody22((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (Long)state[4], (BigDecimal)state[5], (Long)state[6], (JoinPoint)state[7]);
	}
}
