/*
 * Around-advice closure that resumes the getFeedHistoryByFeedId body from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure37 extends AroundClosure {
	public EdiFeedService$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// It uses the same layout as the getFeedHistory closure: service, two unboxed longs, then
		// the join point; run ignores the args it receives.
		return EdiFeedService.getFeedHistoryByFeedId_aroundBody36(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]),
				Conversions.longValue(state[2]), (JoinPoint) state[3]);
	}
}
