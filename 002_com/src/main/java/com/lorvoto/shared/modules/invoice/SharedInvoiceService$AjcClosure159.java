/*
 * Resumes the charge tax reseeding body for around advice; run calls it with the service and two
 * Long values from the saved state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure159 extends AroundClosure {

	public SharedInvoiceService$AjcClosure159(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.reseedInvoiceChargeTaxes_aroundBody158((SharedInvoiceService) state[0], (Long) state[1],
				(Long) state[2], (JoinPoint) state[3]);
		// Returns null because the body yields no value.
		return null;
	}
}
