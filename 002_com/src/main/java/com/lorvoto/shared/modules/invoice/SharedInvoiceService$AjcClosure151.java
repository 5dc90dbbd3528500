/*
 * Resumes the status count body for around advice, forwarding the service, two Longs and a String
 * from the captured state array in parameter order.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure151 extends AroundClosure {

	public SharedInvoiceService$AjcClosure151(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The body returns a primitive int, which intObject boxes because run must return an
		// Object.
		return Conversions.intObject(
				SharedInvoiceService.getInvoiceCountOfStatus_aroundBody150((SharedInvoiceService) state[0],
						(Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]));
	}
}
