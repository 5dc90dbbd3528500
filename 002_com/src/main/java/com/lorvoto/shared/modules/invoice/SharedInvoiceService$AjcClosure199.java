/*
 * Resumes the activation-in-process check for around advice, passing the service and one Long from
 * the saved state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure199 extends AroundClosure {

	public SharedInvoiceService$AjcClosure199(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The primitive boolean result is boxed by booleanObject for run's Object return.
		return Conversions.booleanObject(
				SharedInvoiceService.isInvoiceActivationInProcess_aroundBody198((SharedInvoiceService) state[0],
						(Long) state[1], (JoinPoint) state[2]));
	}
}
