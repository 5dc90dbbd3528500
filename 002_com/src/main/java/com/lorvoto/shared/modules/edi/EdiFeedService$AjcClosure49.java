/*
 * Around-advice closure that resumes the getPendingAndErrorInvoiceCount body from its captured
 * state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure49  extends AroundClosure {
	public EdiFeedService$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.intObject boxes the int count; the inputs are the service, a long unboxed
		// from slot 1, a String and the join point.
		return Conversions.intObject(EdiFeedService
				.getPendingAndErrorInvoiceCount_aroundBody48(
						(EdiFeedService) state[0],
						Conversions.longValue(state[1]),
						(String) state[2], (JoinPoint) state[3]));
	}
}
