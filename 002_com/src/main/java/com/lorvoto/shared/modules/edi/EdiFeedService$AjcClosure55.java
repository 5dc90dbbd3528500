/*
 * Around-advice closure that resumes the void markPendingAndErrorInvoicesReady body from captured
 * state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure55  extends AroundClosure {
	public EdiFeedService$AjcClosure55(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The layout matches the markPendingInvoicesReady closure: service, two unboxed longs, a
		// String and the join point; run then returns null.
		EdiFeedService.markPendingAndErrorInvoicesReady_aroundBody54(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]),
				Conversions.longValue(state[2]), 
				(String) state[3], 
				(JoinPoint) state[4]);
		return null;
	}
}
