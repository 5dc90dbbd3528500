/*
 * Resumes history event deletion for around advice by calling the static body with the service and
 * a primitive long unboxed from state[1].
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure17 extends AroundClosure {

	public SharedInvoiceService$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.deleteHistoryEvent_aroundBody16((SharedInvoiceService) state[0],
				Conversions.longValue(state[1]), (JoinPoint) state[2]);
		// Null is returned since the deletion body has no result.
		return null;
	}
}
