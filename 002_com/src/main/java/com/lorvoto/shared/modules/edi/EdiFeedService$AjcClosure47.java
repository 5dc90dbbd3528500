/*
 * Around-advice closure that runs the getPendingInvoiceCount body from stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure47  extends AroundClosure {
	public EdiFeedService$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body yields a primitive int, which Conversions.intObject boxes because run must
		// return an Object.
		return Conversions.intObject(EdiFeedService.getPendingInvoiceCount_aroundBody46(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]),
				(String) state[2], (JoinPoint) state[3]));
	}
}
