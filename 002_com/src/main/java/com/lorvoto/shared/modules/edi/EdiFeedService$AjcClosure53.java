/*
 * Around-advice closure for the void markPendingInvoicesReady body, taking the service, two longs,
 * a String and the join point from stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure53  extends AroundClosure {
	public EdiFeedService$AjcClosure53(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.markPendingInvoicesReady_aroundBody52(
				(EdiFeedService) state[0], 
				Conversions.longValue(state[1]),
				Conversions.longValue(state[2]),
				(String) state[3], 
				(JoinPoint) state[4]);
		// Null stands in for the void body's result.
		return null;
	}
}
