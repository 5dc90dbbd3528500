/*
 * Around-advice closure that resumes the getFeedHistoryList body using the stored state array.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure39  extends AroundClosure {
	public EdiFeedService$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is unboxed to a long and slot 2 to an int, so both slots must hold boxed numbers.
		return EdiFeedService.getFeedHistoryList_aroundBody38(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), 
				Conversions.intValue(state[2]), 
				(JoinPoint) state[3]);
	}
}
