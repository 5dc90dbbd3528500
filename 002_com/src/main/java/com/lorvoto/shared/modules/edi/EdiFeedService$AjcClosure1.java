/*
 * AspectJ around-advice closure that resumes the getEdiFeedConfigurations body from its captured
 * state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure1  extends AroundClosure {
	public EdiFeedService$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 holds the target service, slot 1 a boxed long that is unboxed here, and slot 2
		// the join point.
		return EdiFeedService.getEdiFeedConfigurations_aroundBody0(
				(EdiFeedService) state[0], Conversions.longValue(state[1]),
				(JoinPoint) state[2]);
	}
}
