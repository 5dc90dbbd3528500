/*
 * Around-advice closure that runs the isInProgressOrReadyStatus body from captured state and
 * returns its primitive boolean boxed, since run must return an Object.
 */
package com.lorvoto.shared.modules.edi;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure15 extends AroundClosure {
	public EdiFeedService$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// State order is the service, two Longs, a String, a List, then the join point; these
		// indexes must match the order the state was stored in.
		return Conversions.booleanObject(EdiFeedService
				.isInProgressOrReadyStatus_aroundBody14(
						(EdiFeedService) state[0],
						((Long) state[1]), ((Long) state[2]),
						(String) state[3],
						((List) state[4]), (JoinPoint) state[5]));
	}
}
