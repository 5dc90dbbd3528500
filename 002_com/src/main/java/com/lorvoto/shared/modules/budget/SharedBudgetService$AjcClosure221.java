/*
 * Replays an around-advised getBudgetEventHistoryByClientDivision call by unpacking ten state
 * slots before invoking the body. The slots hold ids, dates, a string, an int and the join point.
 */
package com.lorvoto.shared.modules.budget;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure221 extends AroundClosure {
	public SharedBudgetService$AjcClosure221(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 8 is a boxed int that Conversions.intValue unwraps. The dates sit in slots 3, 4 and
		// 6, and the join point is last, in slot 9.
		return SharedBudgetService.getBudgetEventHistoryByClientDivision_aroundBody220((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Date)state[3], (Date)state[4], (Long)state[5], (Date)state[6], (String)state[7], Conversions.intValue(state[8]), (JoinPoint)state[9]);
	}
}
