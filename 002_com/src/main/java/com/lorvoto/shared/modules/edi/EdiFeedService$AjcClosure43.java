/*
 * Around-advice closure that resumes the getFeedHistoryActiveList body from stored state.
 */
package com.lorvoto.shared.modules.edi;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure43 extends AroundClosure {
	public EdiFeedService$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// No unboxing happens here: the Long and both Dates are cast straight through, followed by
		// the join point.
		return EdiFeedService.getFeedHistoryActiveList_aroundBody42(
				(EdiFeedService) state[0],
				(Long) state[1], 
				(Date) state[2], 
				(Date) state[3], 
				(JoinPoint) state[4]);
	}
}
