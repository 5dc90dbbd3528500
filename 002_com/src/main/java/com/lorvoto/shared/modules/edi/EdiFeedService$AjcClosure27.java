/*
 * Around-advice closure that re-invokes the getEdiQueues body from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure27 extends AroundClosure {
	public EdiFeedService$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds the service, a long unboxed by Conversions, two Strings, an EdiStatus and
		// finally the join point.
		return EdiFeedService.getEdiQueues_aroundBody26(
				(EdiFeedService) state[0], Conversions.longValue(state[1]),
				(String) state[2], (String) state[3],
				(EdiStatus) state[4], (JoinPoint) state[5]);
	}
}
