/*
 * Around-advice closure that resumes the updateFeedHistory body from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure33 extends AroundClosure {
	public EdiFeedService$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Here the DTO sits before the long in the state order, matching the body's parameter
		// order; slot 3 is the join point.
		return EdiFeedService.updateFeedHistory_aroundBody32(
				(EdiFeedService) state[0], (EdiFeedHistoryDTO) state[1],
				Conversions.longValue(state[2]), (JoinPoint) state[3]);
	}
}
