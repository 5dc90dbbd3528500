/*
 * Around-advice closure that resumes the getEdiQueue body from its captured state array.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure29 extends AroundClosure {
	public EdiFeedService$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 and 2 are unboxed to longs, slot 3 is a String, and slot 4 is the join point,
		// which is passed on untouched.
		return EdiFeedService.getEdiQueue_aroundBody28(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), Conversions.longValue(state[2]),
				(String) state[3], (JoinPoint) state[4]);
	}
}
