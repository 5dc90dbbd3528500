/*
 * Around-advice closure resuming the two-argument findMatchingQueue body, with a Long and a raw
 * List taken from captured state along with the service and join point.
 */
package com.lorvoto.shared.modules.edi;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure13 extends AroundClosure {
	public EdiFeedService$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The raw List cast does not check element types.
		return EdiFeedService.findMatchingQueue_aroundBody12(
				(EdiFeedService) state[0],
				((Long) state[1]), ((List) state[2]),
				(JoinPoint) state[3]);
	}
}
