/*
 * Around-advice closure for the seven-argument findMatchingQueue overload; it rebuilds the call
 * from eight state slots, with the join point last.
 */
package com.lorvoto.shared.modules.edi;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure17 extends AroundClosure {
	public EdiFeedService$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 6 is a boxed boolean unwrapped by Conversions.booleanValue; slots 1 and 2 are only
		// cast to Long, so they reach the body as objects.
		return EdiFeedService.findMatchingQueue_aroundBody16(
				(EdiFeedService) state[0],
				((Long) state[1]), ((Long) state[2]),
				(String) state[3], ((List) state[4]),
				(String) state[5],
				Conversions.booleanValue(state[6]),
				(JoinPoint) state[7]);
	}
}
