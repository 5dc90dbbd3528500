/*
 * Around-advice closure that re-enters the getFeedHistory body with arguments read from stored
 * state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure35  extends AroundClosure {
	public EdiFeedService$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Boxed values in slots 1 and 2 are unboxed to longs; slot 0 is the target service and
		// slot 3 the join point.
		return EdiFeedService.getFeedHistory_aroundBody34(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]),
				Conversions.longValue(state[2]), (JoinPoint) state[3]);
	}
}
