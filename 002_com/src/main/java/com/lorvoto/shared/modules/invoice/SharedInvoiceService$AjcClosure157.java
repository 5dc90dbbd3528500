/*
 * Resumes tax item deletion for around advice, forwarding the service, a Long, two booleans and
 * another Long taken in order from the captured state array.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure157 extends AroundClosure {

	public SharedInvoiceService$AjcClosure157(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Both flag entries, state[2] and state[3], are unboxed to primitives, so swapping their
		// positions would silently swap their meaning.
		SharedInvoiceService.deleteInvoiceTaxItems_aroundBody156((SharedInvoiceService) state[0], (Long) state[1],
				Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (Long) state[4],
				(JoinPoint) state[5]);
		// Nothing comes back from the body, so null is returned.
		return null;
	}
}
